package de.valvidex.core.presentation.presenters

import android.os.Looper
import de.valvidex.ai.websocket.core.DataPayload
import de.valvidex.ai.websocket.core.Message
import de.valvidex.ai.websocket.core.WebSocketResponse
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper
import de.valvidex.core.data.model.IDnowUserFeedbackData
import de.valvidex.core.presentation.viewinterface.IDnowUserFeedbackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IDnowUserFeedbackPresenterTest {

    private val shown = mutableListOf<String>()

    private val view = object : IDnowUserFeedbackView {
        override fun showUserFeedback(title: String, feedback: String, feedbackType: Int) {
            shown += "feedback $title $feedback $feedbackType"
        }

        override fun showUserConfirmation(userFeedbackData: IDnowUserFeedbackData) {
            shown += "confirmation ${userFeedbackData.type} ${userFeedbackData.descriptionKey} ${userFeedbackData.cancelReason}"
        }
    }

    private fun message(descriptionKey: String, duration: Int = 4) = Message("title.$duration").apply {
        this.descriptionKey = descriptionKey
        displayDuration = duration
    }

    private fun answerWith(vararg messages: Message): IDnowResponseWrapper<WebSocketResponse<DataPayload>> {
        val response = WebSocketResponse<DataPayload>(1, null, "1", "token", null, null)
        response.feedbackMessages = messages.toList()
        return IDnowResponseWrapper(null, response)
    }

    @Test
    fun feedbackAndConfirmationsAreShownInArrivalOrderWithTheirReasonsAndADocumentNotAllowedOnlyRaisesItsFlag() {
        val presenter = IDnowUserFeedbackPresenter(view)

        presenter.storeFeedbackMessagesIfNeeded(
            answerWith(
                message("idnow.platform.confirmation.underAge", 1),
                message("idnow.platform.userfeedback.no.corners", 2),
                message("idnow.platform.userfeedback.document.not.allowed", 3),
                message("some.other.key", 5),
                message("idnow.platform.confirmation.expiredDocument", 6),
            ),
        )
        assertTrue(presenter.isDocumentNotAllowedFeedback)

        repeat(5) { presenter.processFeedbackMessage(false) }

        assertEquals(
            listOf(
                "confirmation USER_CONFIRMATION idnow.platform.confirmation.underAge USER_CANCELLATION_UNDERAGE",
                "feedback idnow.platform.userfeedback.no.corners title.2 2",
                "feedback some.other.key title.5 5",
                "confirmation USER_CONFIRMATION idnow.platform.confirmation.expiredDocument USER_CANCELLATION_DOCUMENT_EXPIRED",
            ),
            shown,
        )
        assertFalse(presenter.isFeedbackMessageAvailable)
        presenter.setDocumentNotAllowedFeedbackHandled()
        assertFalse(presenter.isDocumentNotAllowedFeedback)
    }

    @Test
    fun aMessageWaitsUntilThreeSecondsHavePassedSinceTheLastOneAndNoneIsAskedForWithoutAnAnswer() {
        val presenter = IDnowUserFeedbackPresenter(view)
        presenter.storeFeedbackMessagesIfNeeded(null)
        assertFalse(presenter.isFeedbackMessageAvailable)

        presenter.storeFeedbackMessagesIfNeeded(answerWith(message("idnow.platform.userfeedback.ocr.unclear")))
        presenter.setLastShowingFeedbackTime(System.currentTimeMillis() - 1200)
        presenter.processFeedbackMessage(true)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700))
        assertTrue(shown.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("feedback idnow.platform.userfeedback.ocr.unclear title.4 4"), shown)

        shown.clear()
        presenter.storeFeedbackMessagesIfNeeded(answerWith(message("idnow.platform.userfeedback.wrong.document")))
        presenter.setLastShowingFeedbackTime(System.currentTimeMillis() - 3500)
        presenter.processFeedbackMessage(true)
        assertEquals(listOf("feedback idnow.platform.userfeedback.wrong.document title.4 4"), shown)
    }
}

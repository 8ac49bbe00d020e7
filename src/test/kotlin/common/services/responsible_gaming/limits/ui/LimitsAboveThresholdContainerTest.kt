package common.services.responsible_gaming.limits.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Space
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.services.responsible_gaming.limits.model.LimitNotification
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LimitsAboveThresholdContainerTest {

    private val container = LimitsAboveThresholdContainer(RuntimeEnvironment.getApplication())
    private val closed = mutableListOf<LimitAboveThreshold>()
    private val selected = mutableListOf<LimitAboveThreshold>()

    private fun limit(remainingSeconds: Long, base: String = "Deposit limit reached") = LimitAboveThreshold(
        LimitNotification(base, "Your limit changed. ", "Review it", "/limits", 30.seconds, remainingSeconds),
        arrayListOf<Any>(),
    )

    private fun show(vararg limits: LimitAboveThreshold) = container.showLimits(limits.toList(), { closed += it }, { selected += it })

    private fun row(index: Int) = container.getChildAt(index) as LimitAboveThresholdItem

    @Test
    fun aLimitStillCountingDownShowsItsSecondsLeftWithoutCloseOrLink() {
        show(limit(12))

        with(row(0)) {
            assertEquals("Deposit limit reached", baseMessage.text.toString())
            assertEquals("12", countdown.text.toString())
            assertEquals(30, dismissProgress.max)
            assertEquals(
                listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
                listOf(countdown, dismissProgress, closeButton, updatedMessageContainer).map { it.visibility },
            )
        }
    }

    @Test
    fun anExpiredLimitLinksItsLastWordsAndItsLinkOrCloseRemovesTheRowAndReportsIt() {
        val first = limit(0)
        val second = limit(0, "Loss limit reached")
        show(first, second)

        val message = row(0).updatedMessage.text as Spanned
        assertEquals("Your limit changed. Review it", message.toString())
        val underline = message.getSpans(0, message.length, UnderlineSpan::class.java).single()
        assertEquals("Review it", message.subSequence(message.getSpanStart(underline), message.getSpanEnd(underline)).toString())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(row(0).countdown.visibility, row(0).closeButton.visibility))

        message.getSpans(0, message.length, ClickableSpan::class.java).single().onClick(row(0).updatedMessage)
        assertEquals(listOf(first), selected)

        val secondRow = container.getChildAt(1) as LimitAboveThresholdItem
        secondRow.closeButton.performClick()
        assertEquals(listOf(second), closed)
        assertEquals(listOf(Space::class.java), (0 until container.childCount).map { container.getChildAt(it).javaClass })
    }

    @Test
    fun rowsAreSpacedApartAndANewListReplacesTheShownOne() {
        show(limit(5), limit(0), limit(9))
        assertEquals(
            listOf(LimitAboveThresholdItem::class.java, Space::class.java, LimitAboveThresholdItem::class.java, Space::class.java, LimitAboveThresholdItem::class.java),
            (0 until container.childCount).map { container.getChildAt(it).javaClass },
        )

        show(limit(3))
        assertEquals(1, container.childCount)
    }

    @Test
    fun theLinkIsStyledWhereItEndsTheMessageEvenWhenTheMessageAlsoHoldsItsWords() {
        show(LimitAboveThreshold(LimitNotification("Deposit limit reached", "Review it before you play. ", "Review it", "/limits", 30.seconds, 0), arrayListOf<Any>()))

        val message = row(0).updatedMessage.text as Spanned
        val underline = message.getSpans(0, message.length, UnderlineSpan::class.java).single()
        assertEquals(message.length - "Review it".length, message.getSpanStart(underline))
    }
}

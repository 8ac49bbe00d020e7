package braleria

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.User2
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageContentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTapOnATagMentionReportsThatTagAndNotTheMessage() {
        val tag = MessageTag(id = "7", name = "goal")
        val message = Message2(
            id = "m1", createdAt = "", replyParentId = null, user = User2("u1", "fan"), isMy = false,
            content = "#goal", sharedBet = null, showBetStake = false, status = MessageStatus.VALID,
            type = MessageType.BET_SHARE, tags = listOf(tag, MessageTag(id = "8", name = "card")), metadataId = "",
        )
        val tappedTags = mutableListOf<MessageTag>()
        var messageTaps = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MessageText(Modifier.testTag("message"), TextStyle(), message, { tappedTags += it }, { messageTaps++ }, Color.Black)
        }

        compose.onNodeWithTag("message").performTouchInput { click(centerLeft.copy(x = 1f)) }
        compose.waitForIdle()

        assertEquals(listOf(tag), tappedTags)
        assertEquals(0, messageTaps)
    }
}

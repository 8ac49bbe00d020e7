package common.login.playerprotection.activity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerProtectionButtonsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun eachButtonRunsItsOwnAction() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ActionButtons(onTopButtonClicked = { clicks += "top" }, onBottomButtonClicked = { clicks += "bottom" })
        }
        compose.waitForIdle()

        compose.onNodeWithText(activity.getString(R.string.recent_activity_summary___visit_player_protection)).performClick()
        compose.onNodeWithText(activity.getString(R.string.recent_activity_summary___lets_play)).performClick()

        assertEquals(listOf("bottom", "top"), clicks)
    }
}

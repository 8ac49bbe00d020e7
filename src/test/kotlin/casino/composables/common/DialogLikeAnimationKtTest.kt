package casino.composables.common

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the dialog-like wrapper of the game info onboarding.
@RunWith(RobolectricTestRunner::class)
class DialogLikeAnimationKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val visible = mutableStateOf(true)
    private var dismissed = 0

    private fun show() {
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            DialogLikeAnimation(visible.value, durationMillis = 100, onDismiss = { dismissed++ }) { Text("Tip") }
        }
        compose.mainClock.advanceTimeByFrame()
    }

    @Test
    fun theContentComesInOnlyAfterTheDelay() {
        show()
        compose.mainClock.advanceTimeBy(50)
        compose.onNodeWithText("Tip").assertDoesNotExist()

        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Tip").assertIsDisplayed()
        assertEquals(0, dismissed)
    }

    @Test
    fun hidingTakesTheContentOutAndThenReportsTheDismissOnce() {
        show()
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Tip").assertIsDisplayed()

        visible.value = false
        Snapshot.sendApplyNotifications()
        compose.mainClock.advanceTimeBy(50)
        assertEquals(0, dismissed)

        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Tip").assertDoesNotExist()
        assertEquals(1, dismissed)
    }
}

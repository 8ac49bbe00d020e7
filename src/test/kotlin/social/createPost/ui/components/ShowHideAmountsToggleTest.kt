package social.createPost.ui.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowHideAmountsToggleTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val asked = mutableListOf<Boolean>()

    private fun show(usedByPost: Boolean) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ShowHideAmountsToggle(checked = false, onShowAmountsChanged = { asked += it }, enabled = usedByPost)
        }
        compose.waitForIdle()
    }

    @Test
    fun aBetNotYetInAPostAsksToShowItsAmountsWithoutFlippingTheSwitchItself() {
        show(usedByPost = false)

        compose.onNodeWithTag("finalize-post-amount-toggle").assertIsEnabled().performClick().assertIsOff()

        assertEquals(listOf(true), asked)
    }

    @Test
    fun aBetAlreadyUsedByAPostKeepsItsAmountsSetting() {
        show(usedByPost = true)

        compose.onNodeWithTag("finalize-post-amount-toggle").assertIsNotEnabled().performClick()

        assertEquals(emptyList<Boolean>(), asked)
    }
}

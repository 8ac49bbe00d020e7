package social.ui.components.common.header

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationHeaderTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var backs = 0

    private fun show(showBack: Boolean) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            NavigationHeader.renderBackHeader(title = "Followers", showBack = showBack, onBack = { backs++ }, isDarkTheme = false, testTag = "back")
        }
        compose.waitForIdle()
    }

    @Test
    fun theBackButtonBeforeTheTitleGoesBack() {
        show(showBack = true)

        compose.onNodeWithText("Followers").assertExists()
        compose.onNodeWithTag("back").performClick()

        assertEquals(1, backs)
    }

    @Test
    fun withoutBackOnlyTheTitleShows() {
        show(showBack = false)

        compose.onNodeWithText("Followers").assertExists()
        compose.onAllNodesWithTag("back").assertCountEquals(0)
    }
}

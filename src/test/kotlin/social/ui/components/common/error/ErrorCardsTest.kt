package social.ui.components.common.error

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorCardsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun error(title: String, subtitle: String) =
        SocialError.SimpleSocialError(android.R.drawable.ic_delete, UiText.DynamicText(title), UiText.DynamicText(subtitle))

    @Test
    fun aNewErrorOnTheSameCardShowsItsOwnSubtitle() {
        val shown = mutableStateOf(error("Comments did not load", "Could not load the comments"))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            renderErrorCard(errorType = shown.value)
        }
        compose.onNodeWithText("Could not load the comments").assertIsDisplayed()

        shown.value = error("Comments did not load", "Could not load more comments")
        compose.waitForIdle()

        compose.onNodeWithText("Could not load more comments").assertIsDisplayed()
        assertEquals(0, compose.onAllNodesWithText("Could not load the comments").fetchSemanticsNodes().size)
    }
}

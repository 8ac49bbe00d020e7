package social.core.presentation.models.highlights

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HighlightErrorCardTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun text(name: String) = RuntimeEnvironment.getApplication().let {
        it.getString(it.resources.getIdentifier(name, "string", it.packageName))
    }

    private val failed = text("social___video_highlights_error_failed_to_load")
    private val disabled = text("social___video_highlights_error_disable")
    private val refresh = text("social___action_refresh")

    @Test
    fun aFailedVideoOffersARefreshThatAsksForItAgain() {
        var refreshes = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            HighlightErrorCard(ErrorState.ErrorFetchingUrl("timeout"), Modifier, showRefresh = true) { refreshes++ }
        }

        compose.onNodeWithText(failed).assertIsDisplayed()
        compose.onNodeWithText(refresh).performClick()

        assertEquals(1, refreshes)
    }

    @Test
    fun aDisabledVideoHasItsOwnMessageAndARefreshOnlyWhenAsked() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            HighlightErrorCard(ErrorState.ErrorDisable("off"), Modifier, showRefresh = false)
        }

        assertNotEquals(failed, disabled)
        compose.onNodeWithText(disabled).assertIsDisplayed()
        assertEquals(0, compose.onAllNodesWithText(refresh).fetchSemanticsNodes().size)
    }
}

package social.ui.components.common

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpandableSectionTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theArrowOpensAndClosesTheDescriptionAndReportsEachTap() {
        var taps = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ExpandableSection.ExpandableSectionItem(
                title = "Activity points",
                description = "Points come from your posts",
                onClick = { taps++ },
            )
        }
        fun descriptionShown() = compose.onAllNodesWithText("Points come from your posts").fetchSemanticsNodes().size

        assertEquals(0, descriptionShown())
        compose.onNodeWithText("Activity points").performClick()
        assertEquals(listOf(0, 0), listOf(descriptionShown(), taps))

        compose.onNode(hasClickAction()).performClick()
        compose.onNodeWithText("Points come from your posts").assertIsDisplayed()
        compose.onNode(hasClickAction()).performClick()
        assertEquals(listOf(0, 2), listOf(descriptionShown(), taps))
    }
}

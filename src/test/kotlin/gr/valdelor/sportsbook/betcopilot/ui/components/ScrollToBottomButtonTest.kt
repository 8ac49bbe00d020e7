package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollToBottomButtonTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var listState: LazyListState

    private fun show(heights: List<Dp>) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            listState = rememberLazyListState()
            Box(Modifier.size(300.dp)) {
                LazyColumn(state = listState) {
                    items(heights.size) { Spacer(Modifier.height(heights[it])) }
                }
                ScrollToBottomButton(listState)
            }
        }
        compose.waitForIdle()
    }

    private fun buttons() = compose.onAllNodesWithContentDescription("Scroll to bottom")

    @Test
    fun anEmptyListShowsNoButton() {
        show(emptyList())

        buttons().assertCountEquals(0)
    }

    @Test
    fun itemsBelowTheViewportShowTheButtonWhichScrollsToTheLastItem() {
        show(List(20) { 100.dp })
        buttons().assertCountEquals(1)

        compose.onNodeWithContentDescription("Scroll to bottom").performClick()
        compose.waitForIdle()

        assertEquals(19, listState.layoutInfo.visibleItemsInfo.last().index)
        buttons().assertCountEquals(0)
    }

    @Test
    fun aVisibleLastItemShowsTheButtonOnlyWhileItEndsMoreThanTheThresholdBelow() {
        // The last item starts 100 dp down and ends 400 dp below the 300 dp viewport: over 256 dp.
        show(listOf(100.dp, 600.dp))
        buttons().assertCountEquals(1)

        compose.onNodeWithContentDescription("Scroll to bottom").performClick()
        compose.waitForIdle()

        buttons().assertCountEquals(0)
    }
}

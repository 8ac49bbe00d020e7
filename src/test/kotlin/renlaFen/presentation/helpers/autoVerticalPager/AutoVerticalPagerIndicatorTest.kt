package renlaFen.presentation.helpers.autoVerticalPager

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoVerticalPagerIndicatorTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun measured(viewport: Int, vararg pages: Int) =
        AutoVerticalPagerState(LazyListState(), 10).apply {
            viewportSize.intValue = viewport
            pageSizes = pages
            recalculatePages()
        }

    @Test
    fun oneDotPerGroupWithTheCurrentOneTallAndNoneForASingleOrUnreadyGroup() {
        val threeGroups = measured(1000, 300, 300, 300, 300, 300)
        val oneGroup = measured(1000, 300)
        val unready = measured(0, 300, 300, 300)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                AutoVerticalPagerIndicator(threeGroups, Modifier.testTag("three"))
                AutoVerticalPagerIndicator(oneGroup, Modifier.testTag("one"))
                AutoVerticalPagerIndicator(unready, Modifier.testTag("unready"))
            }
        }
        compose.waitForIdle()

        // the first group's 16dp dot, two 4dp dots and two 8dp gaps
        compose.onNodeWithTag("three").assertHeightIsEqualTo(40.dp).assertWidthIsEqualTo(4.dp)
        compose.onNodeWithTag("one").assertDoesNotExist()
        compose.onNodeWithTag("unready").assertDoesNotExist()
    }
}

package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.Constraints
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetsRowMeasurePolicyTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Lays out bet rows of [rows] px, the connector line and a 20 px expand button under a height
     * of at most [maxHeight] px; gives the hidden-row count (-1 when none was written) and the height.
     */
    private fun measure(rows: List<Int>, scrollable: Boolean, expanded: Boolean = false, maxHeight: Int = 100): Pair<Int, Int> {
        val count = mutableIntStateOf(-1)
        var height = -1
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val density = LocalDensity.current
            val policy = BetsRowMeasurePolicy(scrollable, expanded, count)
            Layout(content = {
                Layout(content = {
                    rows.forEach { Box(Modifier.requiredHeight(with(density) { it.toDp() })) }
                    Box(Modifier)
                    Box(Modifier.requiredHeight(with(density) { 20.toDp() }))
                }, measurePolicy = policy)
            }) { measurables, _ ->
                val placeable = measurables[0].measure(Constraints(maxWidth = 200, maxHeight = maxHeight))
                height = placeable.measuredHeight
                layout(200, 100) { placeable.place(0, 0) }
            }
        }
        compose.waitForIdle()
        return count.intValue to height
    }

    @Test
    fun aBoundedListKeepsTheRowsThatFitAboveTheButtonAndCountsTheRest() {
        // 110 px of rows overflow 100 px: 80 px stay above the button, the 40 px row does not fit
        // and the 10 px rows after it are not pulled up.
        assertEquals(3 to 100, measure(listOf(50, 40, 10, 10), scrollable = false))
        // Rows that fit leave no room for a button and hide nothing.
        assertEquals(0 to 100, measure(listOf(50, 40, 10), scrollable = false))
    }

    @Test
    fun aScrollableListTakesAllItsRowsAndTheButtonOnlyWhileCollapsed() {
        assertEquals(-1 to 130, measure(listOf(50, 40, 10, 10), scrollable = true))
        assertEquals(-1 to 110, measure(listOf(50, 40, 10, 10), scrollable = true, expanded = true))
    }
}

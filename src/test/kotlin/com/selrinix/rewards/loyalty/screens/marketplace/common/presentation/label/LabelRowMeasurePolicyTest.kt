package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelRowMeasurePolicyTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Lays out labels of the given px sizes 8 px apart in a row given [minWidth] to 100 px; gives the row's
     * size and each label's offset ((-1, -1) for a label left out).
     */
    private fun layOut(minWidth: Int, vararg sizes: Pair<Int, Int>): Pair<IntSize, List<IntOffset>> {
        var size = IntSize(-1, -1)
        val offsets = MutableList(sizes.size) { IntOffset(-1, -1) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val density = LocalDensity.current
            Layout(content = {
                Layout(content = {
                    sizes.forEachIndexed { index, (w, h) ->
                        Box(
                            Modifier
                                .requiredSize(with(density) { w.toDp() }, with(density) { h.toDp() })
                                .onPlaced { offsets[index] = it.positionInParent().round() }
                        )
                    }
                }, measurePolicy = LabelRowMeasurePolicy(with(density) { 8.toDp() }))
            }) { measurables, _ ->
                val placeable = measurables[0].measure(Constraints(minWidth = minWidth, maxWidth = 100, maxHeight = 50))
                size = IntSize(placeable.width, placeable.height)
                layout(100, 50) { placeable.place(0, 0) }
            }
        }
        compose.waitForIdle()
        return size to offsets
    }

    @Test
    fun labelsAreKeptInOrderWhileTheyFitAndTheFirstSitsAtTheTrailingEdge() {
        // 40 + 8 + 30 = 78 px fit in 100, the third label would make 106: two labels, the second 8 px left
        // of the first and centred on the taller one.
        assertEquals(
            IntSize(78, 20) to listOf(IntOffset(38, 0), IntOffset(0, 5), IntOffset(-1, -1)),
            layOut(0, 40 to 20, 30 to 10, 20 to 20),
        )
    }

    @Test
    fun theFirstLabelThatDoesNotFitEndsTheRowAndANarrowRowTakesTheMinimumWidth() {
        // 40 + 8 + 70 = 118 px: the second label ends the row, the small third one is not tried.
        assertEquals(
            IntSize(60, 20) to listOf(IntOffset(20, 0), IntOffset(-1, -1), IntOffset(-1, -1)),
            layOut(60, 40 to 20, 70 to 10, 10 to 10),
        )
    }
}

/*
 * Fits the bets list into a height limit. Every leg row is measured, and as many as fit above the
 * expand button are kept. The rest are counted into a shared state that the button label reads,
 * and the leftover height goes to the connector spacer. BetsLayoutPlacement then positions the
 * results. In scrollable mode rows get unbounded height and none are dropped.
 */
package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class BetsRowMeasurePolicy(
    val scrollable: Boolean,
    val expanded: Boolean,
    val countState: MutableIntState
) : MeasurePolicy {
    override fun MeasureScope.measure(measurements: List<Measurable>, constraints: Constraints): MeasureResult {
        // The last two children are the connector line and the expand button
        val measurablesWithoutNested = measurements.dropLast(2)
        val measurableSpacer = measurements[measurements.lastIndex - 1]
        val nestedMeasurable = measurements.last()

        val placeables = measurablesWithoutNested.map { mWithoutNested ->
            val sourceConstraints = if (scrollable) constraints.copy(maxHeight = Int.MAX_VALUE) else constraints
            mWithoutNested.measure(sourceConstraints)
        }
        val nestedPlaceable = nestedMeasurable.measure(constraints)

        var totalH = 0
        for (p in placeables) {
            totalH += p.height
        }

        // True only when the rows overflow a bounded height limit.
        val needsExpand = totalH > constraints.maxHeight
        val showCounter = needsExpand || scrollable
        
        var visible = placeables
        var finalH = totalH
        var heightSpace = 0

        if (scrollable) {
            if (!expanded) {
                finalH += nestedPlaceable.height
            }
        } else {
            if (constraints.maxHeight != Int.MAX_VALUE) {
                var consumed = 0
                var keepHeight = constraints.maxHeight - (if (showCounter) nestedPlaceable.height else 0)
                finalH = constraints.maxHeight
                var takeCount = 0
                
                // Example: max 300, button 40, rows of 100 each. keepHeight 260 keeps two rows
                // (200), hides the other two, and leaves a spacer 60 high.
                for (p in placeables) {
                    if (consumed + p.height > keepHeight) break
                    consumed += p.height
                    takeCount++
                }

                countState.intValue = placeables.size - takeCount
                heightSpace = finalH - nestedPlaceable.height - consumed
                if (heightSpace < 0) heightSpace = 0
                visible = placeables.take(takeCount)
            } else {
                finalH = 0
            }
        }

        val spacerH = if (showCounter && !scrollable) heightSpace else 0
        val spacerPlaceable = measurableSpacer.measure(constraints.copy(minHeight = spacerH, maxHeight = spacerH))
        // With unbounded width the layout takes the width of its widest row, or 0 when there are
        // no rows.
        val finalW = if (constraints.hasBoundedWidth) constraints.maxWidth else (placeables.maxOfOrNull { it.width } ?: 0)

        return layout(finalW, finalH, placementBlock = BetsLayoutPlacement(visible, spacerPlaceable, showCounter, countState, nestedPlaceable, constraints))
    }
}

/*
 * Measures one label child with no minimum size and lays it out in a square as wide as the label's
 * longest side, but never smaller than largeSpacing in pixels; the label is centered inside.
 */
package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

internal object BadgeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val minBadgeSize = largeSpacing.roundToPx()
        val labelPlaceable = measurables[0].measure(constraints.copy(minWidth = 0, minHeight = 0))
        // For example, a 20×14 px label with a 24 px minimum gives a 24×24 square, with the label
        // placed at (2, 5); the measurables list must not be empty.
        val size = maxOf(labelPlaceable.width, labelPlaceable.height, minBadgeSize)

        return layout(size, size) {
            labelPlaceable.place((size - labelPlaceable.width) / 2, (size - labelPlaceable.height) / 2)
        }
    }
}

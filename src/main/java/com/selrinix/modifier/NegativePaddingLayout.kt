/*
 * Converts the four Dp paddings to pixels and widens the max constraints by them. It then measures
 * the child, reports the child's full size and places it shifted by half the padding difference on
 * each axis.
 */
package com.selrinix.modifier

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Lets the content grow by the given paddings beyond the incoming max constraints.
class NegativePaddingLayout(val startPadding: Float, val topPadding: Float, val endPadding: Float, val bottomPadding: Float) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val start = with(scope) { Dp(startPadding).roundToPx() }
        val top = with(scope) { Dp(topPadding).roundToPx() }
        val end = with(scope) { Dp(endPadding).roundToPx() }
        val bottom = with(scope) { Dp(bottomPadding).roundToPx() }
        // An unbounded max stays unbounded. A bounded max grows by start plus end, clamped at 0
        // when negative paddings push it below zero.
        val looseMaxWidth = if (constraints.maxWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            (constraints.maxWidth + start + end).coerceIn(0, Int.MAX_VALUE)
        }
        val looseMaxHeight = if (constraints.maxHeight != Int.MAX_VALUE) {
            (constraints.maxHeight + top + bottom).coerceIn(0, Int.MAX_VALUE)
        } else {
            Int.MAX_VALUE
        }
        val child = measurable.measure(constraints.copy(maxWidth = looseMaxWidth, maxHeight = looseMaxHeight))
        // Compose centres a layout that is larger than its constraints, so only half of each
        // padding is applied here; with start 5 and end 0 px, x is -5/2 = -2 in integer division.
        val offsetX = -start / 2
        val result = scope.layout(
            child.width, child.height,
            placementBlock = PlaceableLayoutBlock(end / 2 + offsetX, bottom / 2 - top / 2, child)
        )
        return result
    }
}

/*
 * A measure policy that measures the child with the incoming constraints unchanged, then widens
 * the layout to at least minWidth and right-aligns the child through LayoutPlacementLambda. A
 * child of 80 with minWidth 120 gives a 120-wide layout, with the child at x 40.
 */
package com.selrinix.ui.utils

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

class MinWidthMeasurePolicy(
    private val minWidth: Int,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val computedWidth = maxOf(placeable.width, minWidth)
        return measureScope.layout(
            width = computedWidth,
            height = placeable.height,
            placementBlock = LayoutPlacementLambda(computedWidth, placeable),
        )
    }
}

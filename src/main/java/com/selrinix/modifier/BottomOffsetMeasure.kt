/*
 * Measures the content unchanged, reports a height bottomOffset pixels shorter and shifts the
 * content up by that amount through NegativeOffsetPlacement: a 100 px child with offset 16 reports
 * 84 px and is drawn from -16.
 */
package com.selrinix.modifier

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class BottomOffsetMeasure(val bottomOffset: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val result = scope.layout(
            placeable.width, placeable.height - bottomOffset,
            placementBlock = NegativeOffsetPlacement(bottomOffset, placeable)
        )
        return result
    }
}

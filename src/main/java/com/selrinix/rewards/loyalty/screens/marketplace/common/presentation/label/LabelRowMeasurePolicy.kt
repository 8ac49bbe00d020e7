/*
 * Lays out label pills in one row. It keeps labels from the front of the list while their summed
 * widths plus spacing fit the maximum width, then places them from the trailing edge inward.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Measures labels left-to-right until max width is reached;
 * labels that do not fit are not placed.
 * Placement is right-aligned so visible labels touch the trailing edge.
 */
class LabelRowMeasurePolicy(
    private val spacing: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val spacingPx = spacing.roundToPx()
        val childConstraints = Constraints(maxHeight = constraints.maxHeight)
        val placeables = ArrayList<Placeable>()
        var accumulatedWidth = 0

        for (measurable in measurables) {
            val placeable = measurable.measure(childConstraints)
            val gap = if (placeables.isEmpty()) 0 else spacingPx
            accumulatedWidth += placeable.width + gap

            // Measuring stops at the first label that overflows, so shorter labels after it are
            // never tried. With maxWidth 200, spacing 8 and widths 80, 70 and 60, the running sums
            // are 80, 158 and 226, so two labels remain.
            if (accumulatedWidth > constraints.maxWidth) break

            placeables.add(placeable)
        }

        val totalWidth = placeables.sumOf { it.width } + (placeables.size - 1).coerceAtLeast(0) * spacingPx
        val width = totalWidth.coerceAtLeast(constraints.minWidth)
        val height = (placeables
            .maxOfOrNull { it.height } ?: 0)
            .coerceIn(constraints.minHeight, constraints.maxHeight)

        return layout(width, height) {
            // Placement starts at the right edge, so the first label ends up rightmost. For widths
            // 80 and 70, the first label sits at x 78 and the second at x 0.
            var x = width

            placeables.forEach { placeable ->
                x -= placeable.width
                placeable.place(x, (height - placeable.height) / 2)
                x -= spacingPx
            }
        }
    }
}

/*
 * Lays out one to five bottom-bar items in a row inside a padded pill. The measure pass picks a
 * mode from the item count and derives one shared item width and a pill width as a
 * BottomBarLayoutSpec. It then measures every child at exactly that size and places them left to
 * right so that neighbours overlap.
 */
package com.selrinix.casino.gameplay.presentation.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class BottomBarMeasurePolicy(
    private val dimensions: BottomBarDimensions,
    private val height: Dp,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val itemOverlap = Dp(dimensions.itemOverlap)
        val pillPadding = Dp(dimensions.pillPadding)
        val count = measurables.size
        // This is the widest child's intrinsic width. Only the HUG branch reads it, so with two
        // items both get the wider item's width.
        val maxIntrinsicWidth = measurables.maxOf { it.maxIntrinsicWidth(Int.MAX_VALUE) }.toDp()
        val availableWidth = constraints.maxWidth.toDp()
        require(count in 1..5) {
            "Bottom bar supports 1..5 items, got $count"
        }

        // The count picks the mode: 4 or 5 items give FILL, exactly 3 gives CAPPED, and 1 or 2
        // give HUG.
        val spec = when {
            // Example with 360dp available, 4dp padding, 8dp overlap and 4 items: (360 - 8 + 24) /
            // 4 = 94dp. Four 94dp items overlapping by 8dp, plus both paddings, span exactly 360dp
            // before the bounds apply.
            count >= 4 -> {
                // FILL: items split the available width equally, within min/max bounds
                val itemWidth = (((availableWidth - pillPadding * 2) + itemOverlap * (count - 1)) / count)
                    .coerceIn(Dp(dimensions.fillItemMinWidth), Dp(BottomBarConstants.FILL_ITEM_MAX_WIDTH))
                BottomBarLayoutSpec(
                    mode = BottomBarLayoutMode.FILL,
                    itemWidth = itemWidth,
                    pillWidth = Dp(BottomBarConstants.totalItemsWidth(dimensions, count, itemWidth.value)),
                )
            }
            count == 3 -> {
                // The pill takes the full available width on narrow screens and stops at the cap
                // on wide ones. The item width then uses the same overlap-aware split as FILL.
                val pillWidth = minOf(availableWidth, Dp(BottomBarConstants.CAPPED_PILL_MAX_WIDTH))
                val itemWidth = ((pillWidth - pillPadding * 2) + itemOverlap * (count - 1)) / count
                BottomBarLayoutSpec(
                    mode = BottomBarLayoutMode.CAPPED,
                    itemWidth = itemWidth,
                    pillWidth = Dp(BottomBarConstants.totalItemsWidth(dimensions, count, itemWidth.value)),
                )
            }
            else -> {
                // HUG: items hug their content width, within min/max bounds
                val itemWidth = maxIntrinsicWidth.coerceIn(
                    Dp(dimensions.hugItemMinWidth),
                    Dp(BottomBarConstants.HUG_ITEM_MAX_WIDTH),
                )
                BottomBarLayoutSpec(
                    mode = BottomBarLayoutMode.HUG,
                    itemWidth = itemWidth,
                    pillWidth = Dp(BottomBarConstants.totalItemsWidth(dimensions, count, itemWidth.value)),
                )
            }
        }

        // Fixed constraints force every child to the spec width and bar height, whatever size it
        // would choose on its own.
        val childWidthPx = spec.itemWidth.roundToPx()
        val childHeightPx = height.roundToPx()
        val childConstraints = Constraints.fixed(width = childWidthPx, height = childHeightPx)
        val placeables = measurables.map { measurable ->
            measurable.measure(childConstraints)
        }

        val pillPaddingPx = pillPadding.roundToPx()
        // Each item starts itemWidth minus itemOverlap after the previous one. With 94dp items and
        // 8dp overlap at density 1, x is 4, 90, 176 and 262.
        val spacingPx = (spec.itemWidth - itemOverlap).roundToPx()
        val layoutWidth = spec.pillWidth.roundToPx()
        val layoutHeight = childHeightPx + 2 * pillPaddingPx

        return layout(width = layoutWidth, height = layoutHeight) {
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(
                    x = pillPaddingPx + spacingPx * index,
                    y = pillPaddingPx,
                )
            }
        }
    }
}

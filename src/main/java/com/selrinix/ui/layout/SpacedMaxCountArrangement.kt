package com.selrinix.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Places the first [maxCount] children [spacing] apart. Any remaining children follow with the
 * same spacing and, depending on [alignment], are centered in the leftover space or pushed to the end.
 */
class SpacedMaxCountArrangement(override val spacing: Dp, val maxCount: Int, val alignment: Alignment.Vertical) :
    Arrangement.Vertical {

    override fun Density.arrange(
        size: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        val spacingPx = spacing.roundToPx()
        // Clamps so that a maxCount larger than the child count lays out every child in the
        // leading group.
        val visibleCount = minOf(maxCount, sizes.size)

        var position = 0
        for (i in 0 until visibleCount) {
            outPositions[i] = position
            // Spacing is added after each item, so the remaining group also starts one full
            // spacing after the last leading item.
            position += sizes[i] + spacingPx
        }

        if (sizes.size > visibleCount) {
            // N remaining items have N-1 gaps. For example, 3 items with 8px spacing give 16px.
            val hiddenSpacing = (sizes.size - visibleCount - 1) * spacingPx
            val hiddenSizes = sizes.drop(visibleCount)
            val hiddenTotal = hiddenSizes.sum() + hiddenSpacing
            val availableCrossAxisSize = size - position

            // Calculate start offset for remaining items based on alignment
            position = when (alignment) {
                // With size 500, position 200 and hiddenTotal 100, the group starts at 200 + (300
                // - 100) / 2 = 300. The clamp keeps an oversized group from overlapping the
                // leading items.
                Alignment.CenterVertically -> position + maxOf(0, (availableCrossAxisSize - hiddenTotal) / 2)
                // The group ends flush with size unless that would start it before position.
                Alignment.Bottom -> maxOf(position, size - hiddenTotal)
                else -> position
            }

            // Arrange remaining items with spacing
            for (i in visibleCount until sizes.size) {
                outPositions[i] = position
                position += sizes[i] + spacingPx
            }
        }
    }
}

/*
 * Computes the combined size of the visible list items from startIndex onward plus the gaps
 * between them. The result is written to widthState on every invocation. The layout coordinates
 * passed in are not read.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Sums the sizes of the visible items from [startIndex] onward plus the spacing between them
 * and stores the result in [widthState].
 */
class LazyListWidthCalculator(
    @JvmField val listState: LazyListState,
    @JvmField val startIndex: Int,
    @JvmField val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    @JvmField val density: Density,
    @JvmField val widthState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    /**
     * Worked example at density 2 with 8.dp spacing and startIndex 1. Spacing rounds to 16 px,
     * which is 8 dp. Visible items at indexes 0, 1 and 2 with sizes 100, 120 and 80 px give 200 px
     * from index 1 on, which is 100 dp. The result is 8 × 1 + 100 = 108 dp.
     */
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val spacing = verticalArrangement.spacing
        val spacingDp = with(density) { spacing.roundToPx().toDp() }.value
        var itemCount = 0
        var totalSize = 0
        for (itemInfo in listState.layoutInfo.visibleItemsInfo) {
            if (itemInfo.index >= startIndex) {
                itemCount++
                totalSize += itemInfo.size
            }
        }
        val totalSizeDp = with(density) { totalSize.toDp() }.value
        // n counted items have n − 1 gaps. When no item is counted, the coercion gives zero gaps
        // instead of −1, so the result is 0 dp.
        val coerceAtLeast = (itemCount - 1).coerceAtLeast(0)
        widthState.value = Dp(spacingDp * coerceAtLeast + totalSizeDp)
    }
}

/*
 * Shows items as a horizontal pager in which the selected card is drawn at full size and its
 * neighbours are scaled down and shifted, with an optional indicator below. Page changes go from
 * pagerState through a snapshotFlow collector, which calls onPageChange once for each distinct
 * page. A SubcomposeLayout measures the pager and the indicator separately, then stacks the
 * indicator under the pager. Each card's shift comes from calculateScale, which interpolates
 * between the AlignmentOffset values for the card's index and the selected index.
 */
package com.selrinix.sportsbook.carousel

import androidx.compose.ui.util.lerp
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.DeviceSizeUtils
import kotlin.math.abs

@Composable
fun <T> Carousel(
    items: List<T>,
    modifier: Modifier = Modifier,
    leadingSpacing: Float = KdsTheme.textSemantics.themeStyleLocal,
    sideCardScaleRatio: Float = 0.85f,
    itemSpacing: Float,
    peekSize: Float,
    itemWidth: Float,
    alignment: CarouselAlignment? = CarouselAlignment.Center,
    snapOffset: Float = CarouselDefaults.Spacing,
    contentColor: Color,
    trailingSpacing: Float = KdsTheme.textSemantics.themeStyleLocal,
    onPageChange: ((index: Int) -> Unit)? = null,
    indicator: (@Composable (currentPage: Int) -> Unit)? = null,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    // An empty list emits nothing at all: no pager, no indicator, no callback.
    if (items.isEmpty()) return

    // A ratio of 0 would shrink cards one or more pages away to nothing, and a ratio above 1 would
    // draw side cards larger than the selected one.
    require(sideCardScaleRatio > 0 && sideCardScaleRatio <= 1f) {
        "sideCardScaleRatio must be in the range (0, 1]"
    }
    // Holds a Boolean that is true on large screens, where pages get a fixed width.
    val canvasSize = DeviceSizeUtils.isLargeScreen(currentComposer)

    val pagerState = rememberPagerState(pageCount = { items.size })
    // Starts as null, so the first page collected is always reported.
    var oldPage: Int? by remember { mutableStateOf(null) }

    // A new onPageChange restarts the collector, but oldPage lives outside the effect, so the
    // current page is not reported again.
    LaunchedEffect(onPageChange) {
        snapshotFlow { pagerState.currentPage }
            .collect { page: Int ->
                // Only report pages that differ from the last reported one
                if (oldPage != page) {
                    oldPage = page
                    onPageChange?.invoke(page)
                }
            }
    }

    SubcomposeLayout(
        modifier = modifier.background(color = contentColor, shape = RectangleShape),
    ) { constraints ->
        // Large screens use fixed-width pages so several cards fit side by side
        val pageSize = if (canvasSize && itemWidth != 0f) PageSize.Fixed(itemWidth.dp) else PageSize.Fill
        // A single item is always centered
        val validAlignment = if (items.size == 1) CarouselAlignment.Center else alignment ?: CarouselAlignment.Center

        // End padding adds peekSize so that part of the next card shows at the trailing edge.
        val pagerPlaceables = subcompose("pager") {
            HorizontalPager(
                state = pagerState,
                pageSize = pageSize,
                contentPadding = PaddingValues(start = leadingSpacing.dp, end = (trailingSpacing + peekSize).dp),
                pageSpacing = itemSpacing.dp,
                key = { index: Int -> index }
            ) { index: Int ->
                val pageOffset = (pagerState.currentPage - index) + pagerState.currentPageOffsetFraction

                // pageOffset is this page's signed distance from the current page, including the
                // drag fraction. For example, with current page 2, index 3 and fraction 0.4 it is
                // -0.6. pageCount is passed as the last index, not the size.
                val offset = calculateScale(
                    currIndex = index,
                    selectedIndex = pagerState.currentPage,
                    pageCount = pagerState.pageCount - 1,
                    pageWidth = itemWidth,
                    pagerSnapOffset = snapOffset,
                    pagerOffset = pageOffset,
                    alignment = validAlignment,
                )
                // Side cards shrink towards sideCardScaleRatio, the selected card keeps full size
                val scale = sideCardScaleRatio +
                    (1f - abs(pageOffset)).coerceAtLeast(0f) * (1f - sideCardScaleRatio)

                Box(
                    modifier = Modifier.graphicsLayer {
                        // With ratio 0.85 and pageOffset -0.6, scale is 0.85 + 0.4 × 0.15 = 0.91;
                        // any page one or more pages away stays at 0.85.
                        scaleX = scale
                        scaleY = scale
                        // The offset is in dp and is converted to pixels inside graphicsLayer, so
                        // it is applied at draw time without a new measure pass.
                        translationX = offset.dp.toPx()
                    },
                    contentAlignment = Alignment.CenterStart
                ) {
                    // index is always within items because pageCount is items.size.
                    itemContent(index, items[index])
                }
            }
        }.map { it.measure(constraints) }

        // This is composed in its own slot so its height is known before placing. It reads
        // currentPage, so it recomposes on every page change. A null indicator yields no
        // placeables and a height of 0.
        val indicatorPlaceables = subcompose("indicator") {
            indicator?.invoke(pagerState.currentPage)
        }.map { it.measure(constraints) }

        // Only the pager decides the width; a wider indicator does not widen the layout.
        val width = pagerPlaceables.maxOfOrNull { it.width } ?: 0
        val pagerHeight = pagerPlaceables.maxOfOrNull { it.height } ?: 0
        val indicatorHeight = indicatorPlaceables.maxOfOrNull { it.height } ?: 0

        // The indicator starts at y = pagerHeight, directly beneath the pager.
        layout(width, pagerHeight + indicatorHeight) {
            pagerPlaceables.forEach { it.place(0, 0) }
            indicatorPlaceables.forEach { it.place(0, pagerHeight) }
        }
    }
}

/**
 * Returns a horizontal shift rather than a scale. It moves from the page's own alignment value
 * when |pagerOffset| is 0 to the selected page's value when it is 1, so 0.5 gives the midpoint.
 * lerp does not clamp, so pages more than one page away extrapolate past the selected value.
 */
internal fun calculateScale(
    currIndex: Int,
    selectedIndex: Int,
    pageCount: Int,
    pageWidth: Float,
    pagerSnapOffset: Float,
    pagerOffset: Float,
    alignment: CarouselAlignment,
): Float {
    // The AlignmentOffset result is cast to a function from page index to offset.
    @Suppress("UNCHECKED_CAST")
    val alignmentOffset = AlignmentOffset(alignment, pageCount, pageWidth, pagerSnapOffset) as (Int) -> Float
    return lerp(
        alignmentOffset(currIndex),
        alignmentOffset(selectedIndex),
        abs(pagerOffset)
    )
}

package com.selrinix.sportsbook.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer transform applied to each card when [pageProgress] == 1f.
 * Only translates the card horizontally based on the pager's scroll position.
 */
class CarouselPageTransform<T>(
    private val pagerState: PagerState,
    private val pages: List<T>,
    private val cardWidthPx: Float,
    private val spacingPx: Float,
    private val alignment: CarouselAlignment
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val offsetFraction = pagerState.currentPageOffsetFraction
        val currentPage = pagerState.currentPage
        // The neighbour is picked from the sign of the offset and clamped to the list, so on the
        // first or last page it falls back to the edge page.
        val nextPage = if (offsetFraction > 0f) {
            (currentPage + 1).coerceAtMost(pages.lastIndex)
        } else if (offsetFraction < 0f) {
            (currentPage - 1).coerceAtLeast(0)
        } else {
            currentPage
        }

        // pageCount is passed the last index, not the item count; with three pages it
        // receives 2.
        graphicsLayer.translationX = calculateScale(
            currIndex = currentPage,
            selectedIndex = nextPage,
            pageCount = pages.lastIndex,
            pageWidth = cardWidthPx,
            pagerSnapOffset = spacingPx,
            pagerOffset = offsetFraction,
            alignment = alignment
        )
    }
}

/*
 * Scales and shifts one card as the pager scrolls. It reads the current page and offset fraction
 * and picks the neighbour page being scrolled toward. It blends those two pages' heights into a
 * target size. The card's scale runs from 1 toward maxScale times that target over its own height,
 * eased by its distance from the scroll position. Its translation adds a scale-dependent nudge to
 * the shared calculateScale result.
 */
package com.selrinix.sportsbook.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Graphics-layer transform applied to each card of a carousel that is not
 * fill-viewport and whose [maxScale] is not 1f. Computes per-page scale and
 * translation based on how close the page is to the current page.
 */
class CarouselScaleTransform<T>(
    private val pagerState: PagerState,
    private val items: List<T>,
    private val cardSizes: IntArray,
    private val index: Int,
    private val maxScale: Float,
    private val spacingPx: Float,
    private val pageSpacingPx: Float,
    private val containerPaddingPx: Float,
    private val alignment: CarouselAlignment
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val offsetFraction = pagerState.currentPageOffsetFraction
        val currentPage = pagerState.currentPage
        // A positive fraction heads to the next page, clamped to the last index; a negative one
        // heads to the previous page, clamped to zero.
        val nextPage = if (offsetFraction > 0f) {
            (currentPage + 1).coerceAtMost(items.lastIndex)
        } else if (offsetFraction < 0f) {
            (currentPage - 1).coerceAtLeast(0)
        } else {
            currentPage
        }
        // Any index outside cardSizes leaves the layer's scale and translation untouched.
        if (currentPage >= cardSizes.size || nextPage >= cardSizes.size || index >= cardSizes.size) {
            return
        }

        // Example: current page 2, fraction 0.25, index 3 gives -0.75, so adjustedDistance is
        // 0.75.
        val distanceFromCenter = (currentPage + offsetFraction - index).coerceIn(-1f, 1f)
        val adjustedDistance = abs(distanceFromCenter).coerceIn(0f, 1f)
        val animProgress = FastOutSlowInEasing.transform(adjustedDistance)
        // Heights 400 and 500 with fraction 0.25 blend to 425.
        val cardSize = androidx.compose.ui.util.lerp(
            cardSizes[currentPage].toFloat(),
            cardSizes[nextPage].toFloat(),
            abs(offsetFraction)
        )
        val currentCardSize = cardSizes[index].toFloat()
        // With maxScale 0.9 and this card at 500, the factor is 0.9 × 425 / 500 = 0.765; a zero
        // height keeps the factor at 1.
        val scaleFactor = if (currentCardSize > 0f) maxScale * cardSize / currentCardSize else 1f
        // At distance 0 the card keeps scale 1, and the full factor is reached at distance 1.
        val scaleSize = androidx.compose.ui.util.lerp(1f, scaleFactor, animProgress)
        graphicsLayer.scaleX = scaleSize
        graphicsLayer.scaleY = scaleSize

        // Zero distance falls to -1, which is harmless because then the scale is 1 and extraOffset
        // is zero.
        val direction = if (distanceFromCenter > 0f) 1f else -1f
        // Example: scale 0.8 with spacingPx 1000 gives a 100px shift.
        val extraOffset = (1f - scaleSize) * spacingPx / 2f
        graphicsLayer.translationX = extraOffset * direction + calculateScale(
            currIndex = currentPage,
            selectedIndex = nextPage,
            pageCount = items.lastIndex,
            pageWidth = pageSpacingPx,
            pagerSnapOffset = containerPaddingPx,
            pagerOffset = offsetFraction,
            alignment = alignment
        )
    }
}

/*
 * Renders one pager page by looking up the item and its measured height, then sizing the card to a
 * fixed box or to full width at its own height. It also picks a graphics-layer transform from
 * pageProgress and isFixedSize and hands the combined modifier to the caller's itemContent lambda,
 * which has to apply it for the size and transform to show. CarouselLayout builds one of these for
 * each page and supplies cardHeights from its measurement pass.
 */
package com.selrinix.sportsbook.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Composable lambda responsible for rendering a single carousel item (card)
 * with the correct size and transform for its position.
 */
class CarouselItemContent<T>(
    private val items: List<T>,
    private val cardHeights: IntArray,
    private val density: Density,
    private val itemContent: @Composable (T, Int, Modifier) -> Unit,
    private val isFixedSize: Boolean,
    private val fixedWidth: Dp,
    private val fixedHeight: Dp,
    private val pageProgress: Float,
    private val pagerState: PagerState,
    private val spacingPx: Float,
    private val cardSpacingPx: Float,
    private val offsetPx: Float,
    private val alignment: CarouselAlignment
) {
    @Composable
    operator fun invoke(page: Int) {
        // A page index beyond either list draws nothing, which covers items and cardHeights having
        // different lengths.
        if (page < 0 || page >= items.size || page >= cardHeights.size) return
        // Converts this page's measured pixel height to Dp using the layout's density.
        val itemHeight = with(density) { cardHeights[page].toDp() }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val item = items[page]
            val baseModifier = Modifier
                .then(
                    if (isFixedSize) {
                        Modifier.size(width = fixedWidth, height = fixedHeight)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .height(itemHeight)
                    }
                )
                .then(
                    if (pageProgress == 1f) {
                        // When pageProgress is exactly 1f, only the translation-only transform is
                        // used, whether or not the card is fixed size. Its card width and spacing
                        // arguments take this class's spacingPx and cardSpacingPx.
                        Modifier.graphicsLayer(
                            CarouselPageTransform(pagerState, items, spacingPx, cardSpacingPx, alignment)
                        )
                    } else if (!isFixedSize) {
                        // Non-fixed cards otherwise get the scale transform, with pageProgress as
                        // its maximum scale and this page as its index. offsetPx becomes its
                        // spacing, spacingPx its page spacing and cardSpacingPx its container
                        // padding.
                        Modifier.graphicsLayer(
                            CarouselScaleTransform(
                                pagerState, items, cardHeights, page, pageProgress, offsetPx,
                                spacingPx, cardSpacingPx, alignment
                            )
                        )
                    } else {
                        // Fixed-size cards with pageProgress other than 1f get no transform at
                        // all.
                        Modifier
                    }
                )
            itemContent(item, page, baseModifier)
        }
    }
}

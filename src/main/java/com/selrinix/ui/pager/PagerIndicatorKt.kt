/*
 * Draws a row of page dots with a pill that slides over them as a pager scrolls. Both public
 * composables hand their arguments to one private composable that does the drawing. The deprecated
 * one always uses fixed spacing and sizes. Inside it, the dot whose index equals the pager's
 * current page is drawn larger. The sliding pill's offset is worked out from the page and its
 * scroll fraction.
 */
package com.selrinix.ui.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * Only supplies theme-based defaults and forwards every argument unchanged to the shared content.
 */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = KdsTheme.spacing.small,
    inactiveSize: DpSize = DpSize(KdsTheme.sizes.small, KdsTheme.sizes.small),
    activeSize: DpSize = DpSize(KdsTheme.sizes.large, KdsTheme.sizes.small),
    inactiveColor: Color = KdsTheme.colors.palette.neutral.primary,
    activeColor: Color = KdsTheme.colors.palette.neutral.primary,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    indicatorColor: Color = KdsTheme.colors.palette.neutral.primary,
) {
    // The caller's modifier is passed through to the content.
    PagerIndicatorContent(
        state = pagerState,
        pageCount = pageCount,
        spacing = spacing,
        inactiveSize = inactiveSize,
        activeSize = activeSize,
        inactiveColor = inactiveColor,
        activeColor = activeColor,
        shape = shape,
        indicatorColor = indicatorColor,
        modifier = modifier
    )
}

/**
 * Its parameter defaults match the fixed values below, so only an explicit spacing or size
 * argument is dropped.
 */
@Deprecated("Use PagerIndicator instead.")
@Composable
fun PagerIndicatorWithDefaults(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    inactiveSize: DpSize = DpSize(4.dp, 4.dp),
    activeSize: DpSize = DpSize(16.dp, 4.dp),
    inactiveColor: Color = KdsTheme.colors.palette.neutral.primary,
    activeColor: Color = KdsTheme.colors.palette.neutral.primary,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    indicatorColor: Color = KdsTheme.colors.palette.neutral.primary,
) {
    // Spacing and sizes are fixed here; the matching parameters are ignored.
    PagerIndicatorContent(
        state = pagerState,
        pageCount = pageCount,
        spacing = 8.dp,
        inactiveSize = DpSize(4.dp, 4.dp),
        activeSize = DpSize(16.dp, 4.dp),
        inactiveColor = inactiveColor,
        activeColor = activeColor,
        shape = shape,
        indicatorColor = indicatorColor,
        modifier = modifier
    )
}

@Composable
private fun PagerIndicatorContent(
    state: PagerState,
    pageCount: Int,
    spacing: Dp,
    inactiveSize: DpSize,
    activeSize: DpSize,
    inactiveColor: Color,
    activeColor: Color,
    shape: RoundedCornerShape,
    indicatorColor: Color,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // The step between dot positions is one inactive width plus the gap. For example, 4dp + 8dp
    // gives 12dp, which is 24px at density 2.
    val pageDistancePx = with(density) { (inactiveSize.width + spacing).toPx() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The Box places its children at the same start corner and draws later ones on top, so the
        // row must come before the sliding pill.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A pageCount of zero draws no dots, but the sliding pill is still drawn at the start.
            for (i in 0 until pageCount) {
                // The dot highlight snaps to a whole page, while the pill moves continuously.
                val isSelected = i == state.currentPage
                val size = if (isSelected) activeSize else inactiveSize
                val color = if (isSelected) activeColor else inactiveColor
                Box(
                    modifier = Modifier
                        .size(size)
                        .background(color, shape)
                )
            }
        }

        // Sliding indicator drawn over the dots
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // The scroll position is read inside the layer block, so the pill moves
                    // without changing layout. For example, page 1 with fraction 0.5 and a 24px
                    // step gives 36px.
                    translationX =
                        (state.currentPage + state.currentPageOffsetFraction) * pageDistancePx
                }
                .size(activeSize.width, activeSize.height)
                .background(indicatorColor, shape = shape)
        )
    }
}

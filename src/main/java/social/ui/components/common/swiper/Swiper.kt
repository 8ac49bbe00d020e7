package social.ui.components.common.swiper

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.leftFadingEdge
import com.selrinix.modifier.rightFadingEdge
import com.selrinix.ui.pager.PagerIndicator
import social.ui.helpers.Dimens

/**
 * Swiper
 *
 * A horizontal pager with fading edges and a page indicator.
 *
 * The edge fades are only applied when the available width is at least [Dimens.maxWidth].
 * The indicator is shown below the pager when there are 2 to 5 pages.
 */
@Composable
fun Swiper(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    pageSize: PageSize,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean,
    key: ((index: Int) -> Any)?,
    snapPosition: SnapPosition = SnapPosition.Start,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Read once here to seed the end-shadow flag. The collector below reads state.pageCount fresh
    // on each emission instead.
    val pageCount = state.pageCount

    // Edge shadows track the pager's current page.
    // Start shadow is hidden on the first page; end shadow is hidden on the last page.
    var showStartShadow by rememberSaveable { mutableStateOf(false) }
    // rememberSaveable keeps this first value across recomposition and restore, so a later change
    // in page count does not reset it.
    var showEndShadow by rememberSaveable { mutableStateOf(pageCount > 1) }

    // Keyed on the PagerState and page count, so a new state or page count restarts this collector.
    LaunchedEffect(state, pageCount) {
        // snapshotFlow emits only when currentPage actually changes, not on every scroll frame.
        snapshotFlow { state.currentPage }
            .collect { currentPage ->
                when (currentPage) {
                    // On the first page the start flag is cleared and the end flag follows the
                    // page count. With a single page, index 0 matches here first, so the
                    // last-page branch is never reached.
                    0 -> {
                        showStartShadow = false
                        showEndShadow = state.pageCount > 1
                    }
                    // The last index is computed at emission time, e.g. 4 pages gives index 3.
                    state.pageCount - 1 -> {
                        showStartShadow = true
                        showEndShadow = false
                    }
                    else -> {
                        // Any middle page shows both fades, e.g. pages 1 and 2 of 4.
                        showStartShadow = true
                        showEndShadow = true
                    }
                }
            }
    }

    // The constraints here come from this composable's parent. The caller's modifier is applied
    // only to the inner Column, so it does not affect maxWidth.
    BoxWithConstraints {
        // The fades are turned off when the width is below the threshold, whatever the current
        // page.
        val showFadingEdges = maxWidth >= Dimens.maxWidth

        Column(modifier = modifier) {
            HorizontalPager(
                state = state,
                modifier = (if (showFadingEdges) {
                    // The pager draws into an offscreen layer in both branches, so the layer setup
                    // stays the same when the width crosses the threshold.
                    Modifier
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                        .then(
                            Modifier
                                .leftFadingEdge(
                                    color = KdsTheme.colorScheme.surface.primary,
                                    enabled = showStartShadow,
                                    animationSpec = tween(500),
                                )
                                .rightFadingEdge(
                                    color = KdsTheme.colorScheme.surface.primary,
                                    enabled = showEndShadow,
                                    animationSpec = tween(500),
                                )
                        )
                } else {
                    // This is the same layer as above, without the fades.
                    Modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                }),
                contentPadding = contentPadding,
                pageSize = pageSize,
                beyondViewportPageCount = beyondViewportPageCount,
                pageSpacing = pageSpacing,
                verticalAlignment = verticalAlignment,
                userScrollEnabled = userScrollEnabled,
                key = key,
                snapPosition = snapPosition,
                pageContent = pageContent
            )

            // The indicator is only shown for 2 to 5 pages
            if (state.pageCount in 2..5) {
                // The indicator row spans the full width and centres its dots.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = KdsTheme.spacing.medium),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Active and inactive dots share one colour. The selected dot is shown only by
                    // its larger width (large by small against small by small).
                    PagerIndicator(
                        pagerState = state,
                        pageCount = state.pageCount,
                        spacing = KdsTheme.spacing.small,
                        dotSize = DpSize(KdsTheme.sizes.small, KdsTheme.sizes.small),
                        selectedDotSize = DpSize(KdsTheme.sizes.large, KdsTheme.sizes.small),
                        color = KdsTheme.colorScheme.content().neutral.primary,
                        inactiveColor = KdsTheme.colorScheme.content().neutral.primary,
                        shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                        borderColor = KdsTheme.colorScheme.content().neutral.primary,
                    )
                }
            }
        }
    }
}

/*
 * Lays out spotlight cards in a horizontal pager. Page numbers are mapped through getRealIndex
 * before indexing the list, and each page is centred by equal content padding. The page width
 * comes from the screen height left after the system bars. With no cards and
 * maximiseCardsInViewPort set, SwipeHintOverlay draws three animated placeholder cards with that
 * same width and padding instead. Each page is delegated to SpotlightPagerContent, which gets one
 * shared index map, the lifecycle flag and the auto-scroll switch.
 */
package com.selrinix.casino.spotlight.presentation.composables

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.composables.common.rememberInfiniteSwipeTransition
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.ui.utils.pager.rememberInfiniteScrollPagerState
import com.selrinix.ui.utils.visibility.LifecycleVisibilityKt
import kotlin.math.max

@Composable
internal fun SpotlightCards(
    spotLightCards: List<SpotlightCard>,
    onGameClick: (kotlin.collections.List<GameCardModel>) -> Unit,
    onDisplayMoreInfo: (SpotlightCard.SpotlightSection) -> Unit,
    modifier: Modifier,
    maximiseCardsInViewPort: Boolean,
    isAutoScroll: Boolean,
) {
    val configuration: Configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.toFloat()
    val screenHeightDp = configuration.screenHeightDp.toFloat()
    val insets = WindowInsets.systemBars.asPaddingValues()
    // The card width is derived from the height left once the system bars are removed
    val maximizedHeight =
        (screenHeightDp - insets.calculateTopPadding().value - insets.calculateBottomPadding().value) * 0.55f * 0.75f

    // This padding centres a page. For example, a 400dp-wide, 800dp-tall screen with 24dp top and
    // 48dp bottom insets gives 728 * 0.55 * 0.75 = 300.3dp. That leaves (400 - 300.3) / 2 ≈
    // 49.85dp per side. The value is clamped to 0 when the card is wider than the screen.
    val adjustedPadding = max(0f, (screenWidthDp - maximizedHeight) / 2)

    val gutter = KdsTheme.componentSemanticsSpacing().gutter

    // With no cards the pager is skipped entirely. Nothing at all is emitted unless
    // maximiseCardsInViewPort is true.
    if (spotLightCards.isEmpty()) {
        if (maximiseCardsInViewPort) {
            SwipeHintOverlay(
                cardWidth = maximizedHeight,
                horizontalPadding = adjustedPadding,
                gutter = gutter.value,
                modifier = modifier
            )
        }
        return
    }

    val pagerState = rememberInfiniteScrollPagerState(
        itemCount = spotLightCards.size
    )

    // The map is remembered without keys, so it survives recomposition even when spotLightCards
    // changes. Every page shares it, and SpotlightItemLambda reads it by card id.
    val pageIndexes = remember {
        SnapshotStateMap<String, Int>()
    }

    // Each page receives whether the lifecycle is started, so work inside a page can depend on it.
    val isActive = LifecycleVisibilityKt.isLifecycleStarted(currentComposer)

    HorizontalPager(
        state = pagerState.pagerState,
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(horizontal = adjustedPadding.dp),
        pageSize = PageSize.Fixed(maximizedHeight.dp),
        beyondViewportPageCount = 1,
        pageSpacing = gutter,
        key = { page -> "${spotLightCards[pagerState.getRealIndex(page)].id}-$page" },
    ) { page ->
        SpotlightPagerContent(
            page = page,
            pagerConfig = pagerState,
            items = spotLightCards,
            isActive = isActive,
            pageIndexes = pageIndexes,
            isAutoScroll = isAutoScroll,
            onGameClick = onGameClick,
            onSectionClick = onDisplayMoreInfo
        )
    }
}


@Composable
internal fun SwipeHintOverlay(
    cardWidth: Float,
    horizontalPadding: Float,
    gutter: Float,
    modifier: Modifier
) {
    // All three placeholders read the same transition, so their backgrounds animate in step.
    val transition = rememberInfiniteSwipeTransition()
    // The side cards show sidePadding of their width. With cardWidth 300, horizontalPadding 50 and
    // gutter 16, sidePadding is 34. The left card then spans -266..34, leaving a 16dp gap before
    // the centred card at 50, provided the box is as wide as the screen.
    val sidePadding = horizontalPadding - gutter

    // Placeholder cards: the previous and next ones peek in from the edges around the centred one
    Box(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
    ) {
        SpotlightCardContainer(
            modifier = Modifier
                .width(cardWidth.dp)
                .align(Alignment.CenterStart)
                .offset(x = (-cardWidth + sidePadding).dp)
                .graphicsLayer {
                    // Scaling around the right-edge centre shrinks the left card to 90% height
                    // while its inner edge stays in place.
                    transformOrigin = TransformOrigin(1f, 0.5f)
                    scaleY = 0.9f
                },
            backgroundBrush = { transition.value }
        )
        SpotlightCardContainer(
            modifier = Modifier
                .width(cardWidth.dp)
                .align(Alignment.Center),
            backgroundBrush = { transition.value }
        )
        SpotlightCardContainer(
            modifier = Modifier
                .width(cardWidth.dp)
                .align(Alignment.CenterEnd)
                .offset(x = (cardWidth - sidePadding).dp)
                .graphicsLayer {
                    // The mirror of the left card: the scale pivots on the left edge, so the gap
                    // facing the centre card is kept.
                    transformOrigin = TransformOrigin(0f, 0.5f)
                    scaleY = 0.9f
                },
            backgroundBrush = { transition.value }
        )
    }
}

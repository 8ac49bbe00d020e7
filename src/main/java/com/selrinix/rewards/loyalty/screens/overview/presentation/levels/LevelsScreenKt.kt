/*
 * Shows loyalty levels as a horizontal pager with one page per entry in the UI model, using a
 * different header for loaded and loading levels. LevelsPager binds the pager state and the page
 * list to the shared background state while it is in composition. Each page gets a lazy offset
 * lambda, which LevelCardLayout reads to fade pages that sit away from the centre. The horizontal
 * content padding grows on wide screens so that the page width never exceeds ToastDimens.MaxWidth.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.betano.sportsbook.R
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LoyaltyLevelPagesUiModel
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.ToastDimens
import kotlin.math.absoluteValue

/**
 * Width in dp of the placeholder hero box, and used only by LevelHero.
 */
private const val cardWidth = 218f

private const val cardHeight = 204f

@SuppressLint("ComposeComposableModifier")
@Composable
private fun LevelHero(modifier: Modifier = Modifier.Companion) {
    Box(
        modifier =
            modifier
                .size(cardWidth.dp, cardHeight.dp)
                .background(KdsTheme.colors.surface.secondary, RoundedCornerShape(KdsTheme.radius.large))
                .testTag("loyalty_level_hero"),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_loyalty_thunder_fill),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconLarge),
            tint = KdsTheme.contentColors.accent.primary,
        )
    }
}

/**
 * Shows a loaded level, passing the same state to both LevelHeader and LevelDetails inside the
 * shared card layout.
 */
@SuppressLint("ComposeComposableModifier")
@Composable
@Suppress("LongParameterList")
fun LevelCard(
    state: LevelsUiState.Loaded,
    pageOffset: () -> Float,
    modifier: Modifier = Modifier.Companion,
) {
    LevelCardLayout(
        pageOffset = pageOffset,
        header = { LevelHeader(state = state) },
        modifier = modifier,
        content = { LevelDetails(state = state) },
    )
}

@Composable
private fun LevelCardLayout(
    pageOffset: () -> Float,
    header: @Composable () -> Unit,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The offset lambda is read inside graphicsLayer, so scrolling changes the alpha at draw time
    // without recomposing. The alpha is 1 for an offset of 0, 0.75 for ±0.5, and 0.5 for any
    // offset of ±1 or beyond. Bottom spacing stacks the header and details against the lower edge.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Fades the card out as it moves away from the centred page
                    alpha = 1f - pageOffset().absoluteValue.coerceIn(0f, 1f) / 2
                },
        verticalArrangement = Arrangement.spacedBy(KdsTheme.dimens.itemSpacing, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A full-width square slot with the header centred in it, so every page's header takes the
        // same height.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentAlignment = Alignment.Center,
        ) {
            header()
        }
        content()
    }
}

@Suppress("LongParameterList")
@SuppressLint("ComposeComposableModifier")
@Composable
fun LevelsPager(
    uiModel: LoyaltyLevelPagesUiModel,
    @Suppress("ktlint:standard:argument-list-wrapping")
    backgroundState: BackgroundState,
    modifier: Modifier = Modifier.Companion,
) {
    val levels: List<LevelsUiState> = uiModel.pages
    // The page count is read lazily from the current list, so the pager follows changes in its
    // size.
    val pagerState = rememberPagerState(pageCount = { levels.size })
    // Because the effect is keyed on all three values, a change to any of them unbinds the old
    // pair before the new pair is bound.
    DisposableEffect(backgroundState, pagerState, levels) {
        backgroundState.bind(pagerState, levels)
        onDispose { backgroundState.unbind() }
    }

    val context = LocalContext.current
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Takes the device configuration width, not the BoxWithConstraints constraints, so padding
        // is based on the whole screen.
        val screenWidth = context.resources.configuration.screenWidthDp.dp
        // The page offset is currentPage minus page plus the fraction. For example, if currentPage
        // is 2, the page is 3 and the fraction is 0.4, the offset is -0.6 and the alpha is 0.7.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = calculateHorizontalPadding(screenWidth)),
        ) { page ->
            val pageOffset = { (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction }
            // Loaded entries render as LevelCard and loading entries as LevelBanner, so both kinds
            // share the same layout and fade.
            when (val level = levels[page]) {
                is LevelsUiState.Loaded -> LevelCard(state = level, pageOffset = pageOffset)
                is LevelsUiState.Loading -> LevelBanner(state = level, pageOffset = pageOffset)
            }
        }
    }
}

@Suppress("ComposableParamOrder")
@Composable
fun LevelBanner(
    state: LevelsUiState.Loading,
    pageOffset: () -> Float,
    modifier: Modifier = Modifier.Companion,
) {
    // A loading level uses the icon placeholder as its header and keeps the same details slot.
    LevelCardLayout(
        pageOffset = pageOffset,
        header = { LevelHero() },
        modifier = modifier,
        content = { LevelDetails(state = state) },
    )
}

/**
 * The padding is half of the screen width that exceeds MaxWidth. On narrower screens that half is
 * small or negative, so the theme horizontal padding is used instead.
 */
@Composable
fun calculateHorizontalPadding(screenWidth: Dp): Dp =
    max(KdsTheme.dimens.horizontal, (screenWidth - ToastDimens.MaxWidth) / 2)

/*
 * Renders the overview tab by switching on the state's content state: a shimmer while loading, an
 * error view while in error, and the level content otherwise. Content stacks the level overview
 * with a floating action button pinned to the bottom end. The button is lifted so it clears the
 * level card. No state is kept here. Everything shown comes from State and BackgroundState, and
 * every user action leaves as an OverviewIntent through the caller's onEvent callback.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState
import com.selrinix.rewards.loyalty.common.presentation.error.ErrorState
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyTabContentState
import com.selrinix.rewards.loyalty.screens.overview.presentation.components.ShimmerBox
import com.selrinix.rewards.loyalty.screens.overview.presentation.freetoplay.FreeToPlayFab
import com.selrinix.rewards.loyalty.screens.overview.presentation.levelcard.LevelCardHeight
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.Overview
import com.selrinix.ui.MaxContentWidth

@Composable
fun Screen(
    state: State,
    onEvent: (OverviewIntent) -> Unit,
    backgroundState: BackgroundState,
    modifier: Modifier = Modifier,
) {
    when (state.contentState) {
        LoyaltyTabContentState.Loading -> ShimmerBox(modifier = modifier)

        // Retry reuses the refresh intent, so the view model goes back to Loading and schedules a
        // new switch to Content.
        LoyaltyTabContentState.Error -> ErrorState(
            onRetry = { onEvent(OverviewIntent.RefreshClicked) },
            modifier = modifier,
        )

        LoyaltyTabContentState.Content -> Content(
            state = state,
            onEvent = onEvent,
            backgroundState = backgroundState,
            modifier = modifier,
        )
    }
}

@Composable
private fun Content(
    state: State,
    onEvent: (OverviewIntent) -> Unit,
    backgroundState: BackgroundState,
    modifier: Modifier,
) {
    // Box draws its children in declaration order, so the fab container declared after Overview is
    // drawn over it rather than beside it.
    Box(modifier = modifier.fillMaxSize()) {
        Overview(
            data = state.levels,
            backgroundState = backgroundState,
        )
        // Keeps the fab above the level card at the bottom of the screen.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = KdsTheme.spacing.medium,
                    end = KdsTheme.spacing.medium,
                    bottom = KdsTheme.spacing.medium + LevelCardHeight + KdsTheme.spacing.medium +
                        KdsTheme.sizes.bottomInset,
                )
                .widthIn(max = MaxContentWidth)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Clicks only send FreeToPlayFabClicked; the badge text comes straight from State and
            // is null by default.
            FreeToPlayFab(
                onClick = { onEvent(OverviewIntent.FreeToPlayFabClicked) },
                contentDescription = null,
                modifier = null,
                badgeText = state.freeToPlayFabBadgeText,
                testTag = "loyalty_overview_free_to_play_fab",
            )
        }
    }
}

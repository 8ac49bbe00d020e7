/*
 * Binds the view model to the screen. State is collected from stateFlow with
 * collectAsStateWithLifecycle, which stops collecting while the lifecycle is below STARTED. UI
 * events go directly to the view model's onEvent.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState

@Composable
fun LoyaltyOverviewRoute(
    viewModel: LoyaltyOverviewViewModel,
    backgroundState: BackgroundState,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    Screen(
        state = state,
        onEvent = viewModel::onEvent,
        backgroundState = backgroundState,
        modifier = modifier,
    )
}

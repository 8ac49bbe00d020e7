/*
 * Connects the view model to the screen: state is collected as Compose state, one-shot effects
 * from the view model's channel are mapped to the callbacks in actions, and user intents flow back
 * through viewModel.onEvent.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.CollectEffectsFromComposable
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun MarketplaceItemDetailsRoute(
    viewModel: MarketplaceItemDetailsViewModel,
    actions: MarketplaceItemDetailsActions,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while the
    // screen is not visible.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val effects = viewModel.effectChannel

    // receiveAsFlow consumes elements from the channel, so each effect reaches only one collector
    // and is handled once.
    CollectEffectsFromComposable(
        flow = effects.receiveAsFlow(),
        onEffect = { effect ->
            when (effect) {
                is ItemDetailsEffect.NavigateBackEffect -> {
                    actions.onBack()
                }

                is ItemDetailsEffect.CloseEffect -> {
                    actions.onClose()
                }
            }
        }
    )

    MarketplaceItemDetailsContent(
        state = state,
        onEvent = viewModel::onEvent,
        modifier = modifier
    )
}

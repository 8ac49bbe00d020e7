/*
 * Connects the view model to the UI. State is collected in a lifecycle-aware way and passed to
 * HowToEarnContent, and user intents go back through viewModel.onEvent. Effects from the view
 * model's channel become host callbacks.
 */
package com.selrinix.rewards.loyalty.screens.howToEarn.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun LoyaltyHowToEarnRoute(
    viewModel: LoyaltyHowToEarnViewModel,
    actions: LoyaltyHowToEarnActions,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // receiveAsFlow hands each channel element to a single collector, so each effect is handled
    // once.
    val effectFlow = viewModel.effectChannel.receiveAsFlow()
    MviCollector.collectEffectsFromComposable(effectFlow) { effect ->
        when (effect) {
            HowToEarnEffect.NavigateBack.INSTANCE -> actions.onBack()
        }
    }
    HowToEarnContent(
        state = state,
        onEvent = viewModel::onEvent,
        modifier = modifier,
    )
}

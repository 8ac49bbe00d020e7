/*
 * Connects the transactions view model to its screen. It collects state with lifecycle awareness,
 * passes screen events to the view model and turns effects into navigation.
 */
package com.selrinix.rewards.loyalty.screens.transactions.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun LoyaltyTransactionsRoute(
    viewModel: LoyaltyTransactionsViewModel,
    actions: LoyaltyTransactionsActions,
    modifier: Modifier = Modifier
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Every effect received calls onBack, whatever its type.
    MviCollector.collectEffectsFromComposable(
        viewModel.effectChannel.receiveAsFlow(), onEffect = {
            actions.onBack()
        }
    )
    LoyaltyTransactionsContent(
        state = state,
        onEvent = viewModel::onEvent,
        modifier = modifier
    )
}

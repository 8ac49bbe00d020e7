/*
 * Connects the storefront view model to its UI by collecting state, forwarding one-shot effects to
 * actions, and rendering state with events sent back to the view model.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.CollectEffectsFromComposable
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun MarketplaceStorefrontRoute(
    viewModel: MarketplaceStorefrontViewModel,
    actions: StorefrontActions,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // receiveAsFlow hands each effect to a single collector.
    CollectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) {
        actions.handleEffect(it)
    }
    renderState(state = state, onEvent = viewModel::onEvent)
}

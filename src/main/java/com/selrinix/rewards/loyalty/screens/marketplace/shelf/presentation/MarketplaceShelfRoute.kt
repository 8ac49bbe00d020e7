/*
 * Connects the shelf view model to its screen: state flows down as lifecycle-aware Compose state,
 * events go up through onEvent, and one-shot effects map onto the caller's navigation callbacks.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun MarketplaceShelfRoute(
    viewModel: MarketplaceShelfViewModel,
    actions: MarketplaceShelfActions,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // receiveAsFlow hands each effect to only one collector, once; remember(actions) keeps the
    // same handler until a new actions instance arrives.
    MviCollector.collectEffectsFromComposable(
        flow = viewModel.effect.receiveAsFlow(),
        onEffect = remember(actions) {
            { effect: MarketplaceShelfEffect ->
                when (effect) {
                    MarketplaceShelfEffect.Close -> actions.onClose()
                    MarketplaceShelfEffect.NavigateBack -> actions.onBack()
                    is MarketplaceShelfEffect.NavigateToItemDetails -> actions.onItemClick(effect.id)
                }
                Unit
            }
        },
    )
    // remember(viewModel) keeps one onEvent function reference across recompositions instead of
    // creating a new one each time.
    ShelfScreen(
        state = state,
        onEvent = remember(viewModel) { viewModel::onEvent },
        modifier = modifier
    )
}

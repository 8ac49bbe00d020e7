/*
 * Reacts to each UI state from the game entry point view model. Success pushes offers into the
 * adapter and may reveal the offers widget. Empty and Error each show a Compose placeholder, and
 * Loading is ignored. The fragment's animateOffers flag is cleared once a reveal is either done or
 * scheduled, so later successes only update the adapter.
 */
package casino.fragments

import casino.viewModels.GameEntryPointViewModel
import casino.widgets.game_offers_entry_point.GameOffersComposables
import common.helpers.extensions.measureHeightWithParentWidth
import kotlinx.coroutines.flow.FlowCollector

class GameEntryPointStateCollector(
    private val fragment: GameEntryPointFragment,
) : FlowCollector<GameEntryPointViewModel.UiState> {

    override suspend fun emit(value: GameEntryPointViewModel.UiState) {
        when (value) {
            is GameEntryPointViewModel.UiState.Success -> {
                val offers = value.offers
                // A Success with an empty offers list leaves both the adapter and the widget
                // untouched.
                if (offers.isNotEmpty()) {
                    fragment.offersAdapter.updateItems(offers)
                    if (fragment.animateOffers) {
                        // If the fragment has no view yet, the flag stays set and the next
                        // non-empty Success tries the reveal again.
                        fragment.view?.run {
                            // The height can be measured only when layout is complete with no
                            // request pending; otherwise measuring waits for the layout listener.
                            if (isLaidOut && !isLayoutRequested) {
                                fragment.offersWidget?.showOffers(measureHeightWithParentWidth())
                                fragment.animateOffers = false
                            } else {
                                // A single listener is added; the flag is cleared so later
                                // emissions that find layout pending do not add another.
                                addOnLayoutChangeListener(GameEntryPointLayoutListener(fragment))
                                fragment.animateOffers = false
                            }
                        }
                    }
                }
            }
            GameEntryPointViewModel.UiState.Loading -> Unit
            GameEntryPointViewModel.UiState.Empty -> {
                fragment.offersWidget?.showComposeOffers(GameOffersComposables.offersItemLambda)
            }
            GameEntryPointViewModel.UiState.Error -> {
                fragment.offersWidget?.showComposeOffers(GameOffersComposables.offersEmptyLambda)
            }
        }
    }
}

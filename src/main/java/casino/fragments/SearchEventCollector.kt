/*
 * Turns each one-off SearchAction from the view model into a UI step. Every branch first hides the
 * keyboard and then forwards to the navigator, the listener or a toast. When navigator or listener
 * is null, that branch only hides the keyboard. The fragment's actions collection is tied to the
 * STARTED state, so these steps do not run while the fragment is stopped.
 */
package casino.fragments

import casino.viewModels.CasinoSearchViewModel
import com.betano.sportsbook.R
import kotlinx.coroutines.flow.FlowCollector

internal class SearchEventCollector(
    private val fragment: CasinoSearchFragment
) : FlowCollector<CasinoSearchViewModel.SearchAction> {
    override suspend fun emit(value: CasinoSearchViewModel.SearchAction) {
        when (value) {
            is CasinoSearchViewModel.SearchAction.ClearSearch -> {
                fragment.hideKeyboard()
                fragment.navigator?.onNavigateBack()
            }

            is CasinoSearchViewModel.SearchAction.ResetFilters -> {
                fragment.hideKeyboard()
                fragment.listener?.onSearchClosed()
            }

            is CasinoSearchViewModel.SearchAction.OpenGame -> {
                fragment.hideKeyboard()
                fragment.listener?.onGameClicked(value.game)
            }

            is CasinoSearchViewModel.SearchAction.AlreadyDisplayed -> {
                fragment.hideKeyboard()
                fragment.toaster.showIfForeground(fragment.getString(R.string.casino_search__already_playing_this_game_play_another_game))
            }

            is CasinoSearchViewModel.SearchAction.ApplyFilters -> {
                fragment.hideKeyboard()
                // A fresh change listener bound to the fragment goes with the filters, the same
                // pairing the filters button uses.
                fragment.navigator?.onFiltersRequested(value.filters, CasinoFiltersChangeListener(fragment))
            }

            is CasinoSearchViewModel.SearchAction.DisplayGameInfo -> {
                fragment.hideKeyboard()
                fragment.listener?.onGameInfoOpened(value.game, value.analyticsMetadata)
            }
        }
    }
}

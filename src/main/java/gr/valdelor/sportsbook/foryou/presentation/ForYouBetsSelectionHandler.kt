/*
 * Selection callback for bet items: each invoke launches a coroutine in viewModelScope on the
 * default dispatcher that passes the item to onForYouBetsSelectionClickedEffect, so the caller
 * never suspends.
 */
package gr.valdelor.sportsbook.foryou.presentation

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetItem
import kotlinx.coroutines.launch

class ForYouBetsSelectionHandler(
    private val viewModel: ForYouFragmentViewModel
) : (ForYouBetItem) -> Unit {

    override fun invoke(forYouBetsUiModel: ForYouBetItem) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            viewModel.onForYouBetsSelectionClickedEffect(
                forYouBetsUiModel = forYouBetsUiModel
            )
        }
    }
}

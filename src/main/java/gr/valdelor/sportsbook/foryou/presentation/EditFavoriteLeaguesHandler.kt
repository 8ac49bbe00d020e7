/*
 * Click callback: invoke returns at once and launches a coroutine in the view model's scope, on
 * its default dispatcher, that emits the edit-favorite-leagues action with the given analytics
 * label.
 */
package gr.valdelor.sportsbook.foryou.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EditFavoriteLeaguesHandler(
    private val viewModel: ForYouFragmentViewModel
) : (String) -> Unit {

    override fun invoke(analyticsEventLabel: String) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            viewModel.emitEditFavoriteLeagues(analyticsEventLabel)
        }
    }
}

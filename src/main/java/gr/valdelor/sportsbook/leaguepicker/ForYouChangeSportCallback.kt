/*
 * Forwards a sport change from the picker, together with its Int argument, to
 * onForYouChangeSportCallbackBlock in a coroutine on the view model's scope.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.foryou.model.favorites.ui.LeaguePickerSportsPickerUiModel
import kotlinx.coroutines.launch

class ForYouChangeSportCallback(private val viewModel: LeaguePickerViewModel) : (
    LeaguePickerSportsPickerUiModel,
    Int
) -> Unit {
    override fun invoke(sport: LeaguePickerSportsPickerUiModel, i: Int) {
        // No dispatcher is passed here, so the block runs on viewModelScope's default dispatcher.
        viewModel.viewModelScope.launch {
            onForYouChangeSportCallbackBlock(sport, i, viewModel)
        }
    }
}

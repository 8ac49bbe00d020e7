/*
 * Launches onFavoriteLeagueTitleSelectCallback with the view model and the tapped title row on the
 * view model's IO dispatcher, so the caller is not blocked.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerTitleUiModel
import kotlinx.coroutines.launch

class FavoriteLeagueTitleSelectCallback(private val viewModel: LeaguePickerViewModel) : (LeaguePickerTitleUiModel) -> Unit {
    override fun invoke(titleUiModel: LeaguePickerTitleUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            onFavoriteLeagueTitleSelectCallback(viewModel, titleUiModel)
        }
    }
}

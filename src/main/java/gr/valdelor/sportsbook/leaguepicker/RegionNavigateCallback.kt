/*
 * Turns a region tap into a coroutine on the view model's I/O dispatcher that calls
 * navigateToRegion with the tapped region model.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import kotlinx.coroutines.launch

class RegionNavigateCallback(private val viewModel: LeaguePickerViewModel) :
    (LeaguePickerRegionUiModel) -> Unit {
    override fun invoke(regionUiModel: LeaguePickerRegionUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.navigateToRegion(regionUiModel)
        }
    }
}

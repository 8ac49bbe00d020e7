/*
 * Forwards a tapped region row to the view model's selectRegion. The call is launched in
 * viewModelScope on the IO dispatcher, so it does not block the caller's thread.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import kotlinx.coroutines.launch

class RegionSelectCallback(private val viewModel: LeaguePickerViewModel) : (LeaguePickerRegionUiModel) -> Unit {
    override fun invoke(regionUiModel: LeaguePickerRegionUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.selectRegion(regionUiModel)
        }
    }
}

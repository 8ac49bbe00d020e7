/*
 * Relays an expand or collapse tap on a region to toggleRegionExpanded, run in a coroutine on the
 * view model's scope with its I/O dispatcher.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import kotlinx.coroutines.launch

class RegionExpandCollapseCallback(private val viewModel: LeaguePickerViewModel) :
    (LeaguePickerRegionUiModel) -> Unit {
    override fun invoke(regionUiModel: LeaguePickerRegionUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.toggleRegionExpanded(regionUiModel)
        }
    }
}

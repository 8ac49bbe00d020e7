/*
 * Relays an expand or collapse tap on a region group to toggleRegionGroupExpanded, run in a
 * coroutine on the view model's scope with its I/O dispatcher.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.RegionGroupUiModel
import kotlinx.coroutines.launch

class RegionGroupExpandCollapseCallback(private val viewModel: LeaguePickerViewModel) :
    (RegionGroupUiModel) -> Unit {
    override fun invoke(regionGroupUiModel: RegionGroupUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.toggleRegionGroupExpanded(regionGroupUiModel)
        }
    }
}

/*
 * Turns a section-and-filter toggle click into a coroutine on the league view model's scope.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import kotlinx.coroutines.launch

class MatchesToggleFilterHandler(
    private val viewModel: LeagueFragmentViewModel
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val filterSection = p1 as SubTabFilterSectionModel
        val filter = p2 as SubTabFilterModel
        // The call runs on the default dispatcher, not the main thread, and it is cancelled when
        // the view model's scope is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            viewModel.onMatchesToggleFilterClick(filter, filterSection)
        }
        return Unit
    }
}

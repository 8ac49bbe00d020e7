/*
 * Serves as a click callback taking a selection and its event. Each click launches
 * onSelectionClicked in the view model's scope on the default dispatcher, so the caller returns at
 * once.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventItem
import kotlinx.coroutines.launch

class LeagueSelectionClickHandler(
    private val viewModel: LeagueFragmentViewModel,
) : (SelectionUiData, ThemedEventItem) -> Unit {
    override fun invoke(selection: SelectionUiData, event: ThemedEventItem) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            viewModel.onSelectionClicked(selection, event)
        }
    }
}

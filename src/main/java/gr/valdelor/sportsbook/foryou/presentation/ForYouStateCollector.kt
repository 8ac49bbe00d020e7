/*
 * Turns each emitted recycler item list into a ForYouState through the view model's buildUiState,
 * always with a null error message, and forwards that state to the downstream collector.
 */
package gr.valdelor.sportsbook.foryou.presentation

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouState
import kotlinx.coroutines.flow.FlowCollector

class ForYouStateCollector(
    private val downstream: FlowCollector<ForYouState>,
    private val viewModel: ForYouFragmentViewModel
) : FlowCollector<List<RecyclerItemDiff>> {

    override suspend fun emit(value: List<RecyclerItemDiff>) {
        downstream.emit(viewModel.buildUiState(uiModels = value, errorMessage = null))
    }
}

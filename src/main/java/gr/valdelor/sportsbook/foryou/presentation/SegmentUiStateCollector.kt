/*
 * Converts each SegmentUiState into a ForYouState by passing its uiModels and errorMessageRes to
 * the view model's buildUiState, then emits the result downstream; unlike ForYouStateCollector, it
 * keeps the segment's error.
 */
package gr.valdelor.sportsbook.foryou.presentation

import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouState
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.FlowCollector

class SegmentUiStateCollector(
    private val downstream: FlowCollector<ForYouState>,
    private val viewModel: ForYouFragmentViewModel
) : FlowCollector<SegmentUiState> {
    override suspend fun emit(value: SegmentUiState) {
        downstream.emit(
            viewModel.buildUiState(
                uiModels = value.uiModels,
                errorMessage = value.errorMessageRes
            )
        )
    }
}

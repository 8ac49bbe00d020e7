/*
 * Loads the campaign's past predictions, stores the question groups as the pages, and publishes
 * one combined list as a Success state; failures go to handleError.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import arch.states.ViewState

@Suppress("RedundantSuspendModifier")
private suspend fun PastPredictionsViewModel.fetchPastPredictionsBody() {
    when (val result = pastPredictionsUseCase.getPastPredictions(campaignId)) {
        is ViewState.Success -> {
            // Null data or a null questionGroup becomes an empty page list.
            replacePages { ArrayList(result.data?.questionGroup ?: listOf()) }
            val list = arrayListOf<Any>()
            // Filtered items come first in the list, then the full items.
            list += applyFilteredPages(pages)
            list += applyPages(pages)
            uiState.value = PastPredictionsState.Success(list)
        }

        is ViewState.Error -> handleError(result.exception)
    }
}

/*
 * Reloads past predictions the same way as the fetch path but publishes a Refresh state, which
 * carries the combined list and the two separate lists from applyFilteredPages and applyPages.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import arch.states.ViewState

@Suppress("RedundantSuspendModifier")
private suspend fun PastPredictionsViewModel.updatePastPredictionsBody() {
    when (val result = pastPredictionsUseCase.getPastPredictions(campaignId)) {
        is ViewState.Success -> {
            replacePages { ArrayList(result.data?.questionGroup ?: listOf()) }
            val list = arrayListOf<Any>()
            // applyPages runs before applyFilteredPages here, yet the filtered items still come
            // first in the combined list, and this refers to the applyPages result.
            with(applyPages(pages)){
                val filteredPages = applyFilteredPages(pages)
                list += filteredPages
                list += this
                uiState.value =
                    PastPredictionsState.Refresh(
                        list,
                        myPastPredictions = filteredPages.myPastPredictions,
                        allPastPredictions = this.allPastPredictions
                    )
            }
        }

        is ViewState.Error -> handleError(result.exception)
    }
}

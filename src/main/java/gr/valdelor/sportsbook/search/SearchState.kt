/*
 * Closed set of search outcomes: no results, an error, a V1 success holding a view model, or a V2
 * success holding a list of UI items.
 */
package gr.valdelor.sportsbook.search

sealed class SearchState {
    object NoResultsState : SearchState()
    object ErrorState : SearchState()
    data class SuccessV1State(
        val data: SearchResultsViewModel
    ) : SearchState() {
        override fun toString(): String = "SuccessV1(data=$data)"
    }

    data class SuccessV2State(val data: List<SearchResultsListener>) : SearchState() {
        override fun toString(): String = "SuccessV2(data=$data)"
    }
}

/*
 * Fetches search results for a query through SportsbookApi and turns the response into a
 * SearchState. A successful, non-empty response with version 1 is wrapped whole in a
 * SearchResultsViewModel. Any other version is stored in fields, the sport position is reset, and
 * the data is mapped on the default dispatcher into a list of UI items. The stored fields hold the
 * latest V2 response between calls, so the mapping depends on their being set first.
 */
package gr.valdelor.sportsbook.search

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.SearchResultsDto
import kotlinx.coroutines.withContext

class SearchResultsHelper constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val networkServiceController: SportsbookApi
) {

    private var searchResults2: SearchResultsDto = SearchResultsDto()
    private var progress: SearchResultsState = SearchResultsState(0)


    /**
     * A non-success response gives ErrorState, and null data or an empty results list gives
     * NoResultsState.
     */
    suspend fun fetchSearchResults(searchQuery: String): SearchState {
        val response = networkServiceController.getSearchResults(searchQuery)
        if (response is ResultState.SuccessState<*>) {
            val data = response.data as SearchResultsDto?
            return if (data != null && data.results.isNotEmpty()) {
                val version = data.version
                // Only an exact match with 1 takes the V1 path, so version 2, or any other value,
                // goes to V2.
                if (version == SearchVersion.V1.versionNumber) {
                    SearchState.SuccessV1State(SearchResultsViewModel(data))
                } else {
                    searchResults2 = data
                    // Resets the picker to sport position 0, so each new V2 response starts on the
                    // first tab.
                    progress = SearchResultsState(0)
                    SearchState.SuccessV2State(mapSearchResults())
                }

            } else {
                SearchState.NoResultsState
            }
        } else {
            return SearchState.ErrorState
        }
    }

    /**
     * Builds a single-item list whose picker reports the total size of the stored results, for
     * example 5 for five results.
     */
    private suspend fun mapSearchResults(): List<SearchResultsListener> = withContext(
        dispatcherProvider.defaultDispatcher
    ) {
        ArrayList<SearchResultsListener>().apply {
            add(
                SportPickerUIModel(
                    currentSportIndex = progress.sportPosition,
                    resultCount = searchResults2.results.size,
                    sportTabs = searchResults2.sportsMeta
                )
            )
        }
    }

}

/*
 * Holds V1 search results together with a sport picker.
 */
package gr.valdelor.sportsbook.search

import gr.valdelor.sportsbook.models.SearchResultDto
import gr.valdelor.sportsbook.models.SearchResultsDto

data class SearchResultsViewModel(
    val results: List<SearchResultDto>,
    val sportPickerUIModel: SportPickerUIModel
) {
    /**
     * Builds the picker at index 0 with resultCount 0, whatever the number of results.
     */
    constructor(searchResultsDto: SearchResultsDto) : this(
        results = searchResultsDto.results,
        sportPickerUIModel = SportPickerUIModel(
            currentSportIndex = 0,
            resultCount = 0,
            sportTabs = searchResultsDto.sportsMeta
        )
    )
}

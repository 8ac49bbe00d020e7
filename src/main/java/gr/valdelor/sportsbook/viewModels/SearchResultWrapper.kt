package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.SearchResultDto

/**
 * One row of the search results: the server's result and whether its event is live now.
 */
class SearchResultWrapper(val result: SearchResultDto) {
    var selected: Boolean = false
}

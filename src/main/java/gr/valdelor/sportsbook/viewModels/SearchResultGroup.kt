/*
 * Groups search results under the first one added; getLevel reads that first result's level and
 * throws if its result is null.
 */
package gr.valdelor.sportsbook.viewModels

class SearchResultGroup(searchResultViewModel: SearchResultWrapper) {
    val items = ArrayList<SearchResultWrapper>()
    var expanded = false
    var visible = true

    init {
        items.add(searchResultViewModel)
    }

    fun getLevel() =
        (items[0].result ?: throw IllegalStateException("SearchResultViewModel without a model")).level
}

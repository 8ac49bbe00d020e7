/*
 * Bundles the filter tabs, the selected tab and the list's scroll position; the tab list and the
 * selection may each be null.
 */
package gr.valdelor.sportsbook.viewModels

data class MatchTypeFilterModel(
    val listFilters: List<MatchTypeFilterItem>?,
    val selectedFilter: MatchTypeFilterItem?,
    val recyclerScrollingPosition: Int
) {
    override fun toString(): String =
        "MatchTypeFilterUIModel(listFilters=$listFilters, selectedFilter=$selectedFilter, " +
                "recyclerScrollingPosition=$recyclerScrollingPosition)"
}

/*
 * Groups three nullable strings: the selected tab, the selected option and the clicked option.
 */
package gr.valdelor.sportsbook.viewModels

data class UpcomingAnalyticsFilters(
    val selectedTab: String?,
    val optionSelected: String?,
    val clickOption: String?,
)

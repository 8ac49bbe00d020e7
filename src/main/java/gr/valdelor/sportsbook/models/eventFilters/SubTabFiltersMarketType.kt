/*
 * Lists sub tab filter market types, each paired with its string key.
 */
package gr.valdelor.sportsbook.models.eventFilters

enum class SubTabFiltersMarketType(val type: String) {
    ALL("all"),
}

/*
 * Groups player market filters with their market id and header and tab display flags.
 */
package gr.valdelor.sportsbook.viewModels

data class PlayerMarketFilters(
    val list: List<PlayerMarketFilter>,
    val playerMarketId: String,
    val showLastGamesHeader: Boolean,
    val hideSingleTab: Boolean
)

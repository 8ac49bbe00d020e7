/*
 * Holds watchlist filters with optional events, message and container-visibility flag.
 */
package gr.valdelor.sportsbook.viewModels

data class Watchlist (
    val filters: WatchlistFilters,
    val events: WatchlistEvents? = null,
    val message: WatchlistMessage? = null,
    val shouldShowWatchlistContainer: Boolean?,
)

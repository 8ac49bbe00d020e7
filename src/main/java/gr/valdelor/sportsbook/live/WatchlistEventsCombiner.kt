/*
 * Merges the latest per-event clock seconds and goals into a watchlist that is already built.
 * Filters, message and visibility are copied unchanged, and only the event list is rebuilt.
 */
package gr.valdelor.sportsbook.live

import gr.valdelor.sportsbook.viewModels.Watchlist
import gr.valdelor.sportsbook.viewModels.WatchlistEvents

/**
 * Applies the latest clock seconds and goals to the events of the watchlist.
 */
internal fun combineWatchlistState(
    watchlist: Watchlist?, eventSeconds: Map<String, Int>, goals: Map<String, Int>
): Watchlist? {
    // A null watchlist gives null, and a watchlist without events keeps events null, so the
    // seconds and goals are dropped in that case.
    val events = watchlist?.events
    return watchlist?.let {
        Watchlist(
            filters = watchlist.filters,
            events = events?.let {
                WatchlistEvents(
                    events = it.events,
                    isLoading = it.isLoading,
                    eventSeconds = eventSeconds,
                    goals = goals
                )
            },
            message = watchlist.message,
            shouldShowWatchlistContainer = watchlist.shouldShowWatchlistContainer
        )
    }
}

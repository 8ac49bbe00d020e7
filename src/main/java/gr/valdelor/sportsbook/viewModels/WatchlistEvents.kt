package gr.valdelor.sportsbook.viewModels

/**
 * Event seconds and goals are kept apart from the list so updates can replace one map without
 * rebuilding events.
 */
data class WatchlistEvents(
    val list: List<WatchlistEvent> = emptyList(),
    val isLoading: Boolean = false,
    val eventSeconds: Map<String, Int> = emptyMap(), // seconds for each event, keyed by event id
    val goals: Map<String, Pair<Boolean, Boolean>> = emptyMap(), // event id to homeGoals and awayGoals
) {
    companion object {
        /**
         * The shared empty value is marked loading, so it means "not yet fetched" rather than "no
         * events".
         */
        val EMPTY = WatchlistEvents(isLoading = true)
    }
}

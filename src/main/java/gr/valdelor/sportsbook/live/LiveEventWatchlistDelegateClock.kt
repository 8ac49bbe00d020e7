/*
 * On each timer tick, adds one second to every event clock in place, then publishes the
 * id-to-seconds map to scoreIdsFlow.
 */
package gr.valdelor.sportsbook.live

internal suspend fun LiveEventWatchlistDelegate.runClock() {
    timer.tick(1000L, 1000L).collect {
        screenDataFlow.value.eventClocks
            .apply {
                this.replaceAll { id, clock -> clock.copy(seconds = clock.seconds + 1) }
                scoreIdsFlow.value =
                    this.map { it.key to it.value.seconds }.toMap()
            }
    }
}

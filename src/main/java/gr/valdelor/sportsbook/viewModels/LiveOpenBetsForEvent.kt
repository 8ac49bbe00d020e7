/*
 * Streams an event's live open bets into the given collector, but only when the count is exactly
 * one.
 */
package gr.valdelor.sportsbook.viewModels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun LiveEventDetailsViewModel.emitLiveOpenBets(
    collector: FlowCollector<Any?>,
    count: Int,
    eventId: String,
) {
    collector.emitAll(
        if (count == 1) {
            openBetsDelegate.getLiveOpenBetsForEvent(eventId)
        } else {
            emptyFlow<Any?>()
        },
    )
}

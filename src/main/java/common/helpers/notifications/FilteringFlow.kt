/*
 * Wraps a source flow so that each collection sends its values through one of three filtering
 * collectors, chosen by the integer kind. filterArg is cast to whatever argument that collector
 * needs, so a kind and argument that do not match fail only when collect runs, not when the flow
 * is built.
 */
package common.helpers.notifications

import gr.valdelor.sportsbook.foryou.presentation.bets.BetsFlow
import gr.valdelor.sportsbook.foryou.presentation.calendar.CalendarSegment
import gr.valdelor.sportsbook.foryou.presentation.calendar.ForYouCalendarMapCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trivia.domain.usecases.FilterNotUserCollector

/**
 * Flow that collects [flow] through the collector chosen by [kind], built with [filterArg].
 */
internal class FilteringFlow<T>(
    private val flow: Flow<T>,
    private val filterArg: Any?,
    private val kind: Int,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // A new collector is built on every collect call, so each collection filters on its own.
        when (kind) {
            0 -> flow.collect(
                NotificationFilterCollector(
                    collector,
                    filterArg as NotificationFilter
                ) as FlowCollector<T>
            )
            // Kind 1 also needs the source itself to be a BetsFlow, and its collector is passed
            // without the FlowCollector<T> cast.
            1 -> (flow as BetsFlow).collect(
                ForYouCalendarMapCollector(
                    collector, filterArg as CalendarSegment
                )
            )
            else -> flow.collect(
                FilterNotUserCollector(
                    collector,
                    filterArg as String
                ) as FlowCollector<T>
            )
        }
    }
}

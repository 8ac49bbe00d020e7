/*
 * Starts the events and expanded-id collectors as two concurrent coroutines in the receiver scope.
 */
package gr.valdelor.sportsbook.betbuilderplus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectEventsAndBetSlip(instance: BetBuilderPlusUpcomingDelegate): Job = run {
    launch { instance.collectEvents() }
    launch { instance.collectExpandedIds() }
}

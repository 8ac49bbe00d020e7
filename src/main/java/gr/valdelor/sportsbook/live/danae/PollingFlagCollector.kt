/*
 * Restarts every current subscription of DanaeContentDataSource when the configured sync flag
 * differs from shouldPoll, switching the feed between polling and hub mode; a null config counts
 * as polling off.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.model.LiveOverviewContentConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PollingFlagCollector(private val source: DanaeContentDataSource) :
    FlowCollector<LiveOverviewContentConfig?> {
    override suspend fun emit(value: LiveOverviewContentConfig?) {
        //polling flag check
        val flag = value?.isSyncEnabled() ?: false
        if (flag != source.shouldPoll) {
            val snapshot = source.subscribers.toSet()
            snapshot.forEach { subscriber -> source.unsubscribe(subscriber, false) }

            // The flag is set before resubscribing so the restarted feed uses the new mode; the
            // preceding unsubscribes skip the delay.
            source.scope.launch {
                source.shouldPoll = flag

                snapshot.forEach { subscriber ->
                    source.subscribe(subscriber)
                }
            }
        }
    }
}

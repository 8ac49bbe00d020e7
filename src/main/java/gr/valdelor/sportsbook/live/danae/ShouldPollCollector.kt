/*
 * Turns each config into a polling flag, null meaning false; on a real change, subscribers are
 * removed at once, then re-added after the flag flips.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.model.LiveOverviewConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Re-subscribes every current subscriber when the polling mode changes.
internal class ShouldPollCollector(
    private val source: SportsDanaeDataSource,
) : FlowCollector<LiveOverviewConfig?> {

    override suspend fun emit(value: LiveOverviewConfig?) {
        val newShouldPoll = value?.isDanaeHubReady() ?: false
        if (newShouldPoll == source.shouldPoll) return

        // Copied first because the removals empty the live set; the copy supplies the ids to
        // re-add.
        val currentSubscribers = source.subscribers.toSet()

        currentSubscribers.forEach { source.onEventUpdated(it, false) }

        source.scope.launch {
            source.shouldPoll = newShouldPoll
            currentSubscribers.forEach { source.onEventAdded(it) }
        }
    }
}

/*
 * Replaces an event already tracked by the live overview with a full snapshot. The old event's
 * markets and selections are removed first, then the new event is stored and the payload's markets
 * and selections are merged in. checkVersion always returns false.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market

data class SyncEvent(
    val event: DanaeLiveEvent,
    var markets: MutableMap<Long, Market>?,
    var selections: MutableMap<Long, DanaeSelectionDto>?
) : PayLoad() {

    override fun checkVersion(): Boolean = false

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        val syncEvent = message.payload as SyncEvent
        // Only an event already tracked in the overview is replaced
        if (liveOverviewState.events.containsKey(syncEvent.event.id)) {
            // This runs before the event entry is overwritten, so it receives the old event still
            // stored under that id.
            syncEvent.removeAllMarketsAndSelections(
                liveOverviewState.markets,
                liveOverviewState.selections,
                liveOverviewState.events[syncEvent.event.id]
            )
            liveOverviewState.events[syncEvent.event.id] = syncEvent.event

            // A null payload map or a null overview map skips the merge, and putAll overwrites
            // entries that share an id.
            syncEvent.markets?.let { liveOverviewState.markets?.putAll(it) }
            syncEvent.selections?.let { liveOverviewState.selections?.putAll(it) }
        }
    }

    override fun toString(): String {
        return "SyncEvent(event=$event, markets=$markets, selections=$selections)"
    }

}

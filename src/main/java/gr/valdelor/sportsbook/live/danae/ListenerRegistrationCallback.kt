/*
 * Each invocation starts a collection of the reader's available events that notifies a listener on
 * every non-null update, replacing any earlier collection.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.fragments.LiveEventAvailabilityListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ListenerRegistrationCallback(
    private val reader: LiteEventsAvailabilityReader,
    private val listener: LiveEventAvailabilityListener,
) : (LiteEventsAvailabilityReader.Listener, Job?) -> Any? {

    // Cancels the previous job and starts forwarding availability updates to the listener
    override fun invoke(listener: LiteEventsAvailabilityReader.Listener, oldJob: Job?): Any? {
        oldJob?.cancel()

        // The returned Job runs in the reader's scope and should come back as oldJob on the next
        // call, so only one collection stays active.
        return reader.availableEvents
            .filterNotNull()
            .onEach { this.listener.onChanged() }
            .launchIn(reader.scope)
    }
}

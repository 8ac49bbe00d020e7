/*
 * Callback contract for live events being added, updated with a visibility flag and removed, plus
 * a StateFlow of updates; onInvocationChanged does nothing by default.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.model.SubscriptionChange
import kotlinx.coroutines.flow.StateFlow

interface DanaeLiveListener {
    fun onEventAdded(eventId: String)

    fun onEventUpdated(eventId: String, isVisible: Boolean)

    fun onEventRemoved(eventId: String): Unit?

    fun onInvocationChanged(invocationChange: SubscriptionChange) {
    }

    fun getUpdatesFlow(): StateFlow<*>
}

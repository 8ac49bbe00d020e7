/*
 * Mirrors the repository's events flow into an eagerly started state flow that shrinks each value
 * to its first component, then answers availability queries synchronously from its latest
 * snapshot.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Keeps the currently available lite events
 */
class LiteEventsAvailabilityReader(
    private val availabilitiesDataSource: DanaeSessionRepository,
    coroutineScopeProvider: CoroutineScopeProvider
) {

    val scope = coroutineScopeProvider.mainScope
    private val listeners = ConcurrentHashMap<Listener, Job>()

    /**
     * Available events keyed by id, each mapped to the first value of its availability pair.
     */
    val availableEvents =
        availabilitiesDataSource.eventsFlow
            .map { it.mapValues { it.value.first } }
            .stateIn(coroutineScopeProvider.defaultScope, SharingStarted.Eagerly, emptyMap())

    interface Listener {
        fun onChanged()
    }

    fun isAvailable(eventId: String?): Boolean {
        // Null ids are never available; otherwise only keys of the current snapshot count.
        return eventId != null && availableEvents.value.containsKey(eventId)
    }

    fun countAvailable(eventId: String?): Int {
        if (eventId == null) return 0
        // Matches values, not keys: for {a=x, b=x}, countAvailable("x") gives 2 and
        // countAvailable("a") gives 0.
        return availableEvents.value.values.count { it == eventId }
    }
}

/*
 * Tracks which copied bets are still in the bet slip and publishes their keys as a StateFlow.
 * Pending keys mark copies in progress. Tracked entries hold a bet's candidate ids and, once some
 * appear in the slip, the ids that matched. A coroutine started at construction feeds every slip
 * update through BetsEmitter into retainMatching, and these calls lock the registry object.
 */
package social.core.presentation.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.utils.concurrency.DispatcherProvider

class CopiedBetsRegistry(
    val betSlip: SelectionStateSource,
    dispatcherProvider: DispatcherProvider,
) {
    val trackedBets: LinkedHashMap<String, Tracked> = LinkedHashMap()
    internal val pendingBets: LinkedHashMap<String, Boolean> = LinkedHashMap()
    private val trackedIdsState: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    val trackedIds: StateFlow<Set<String>> = trackedIdsState.asStateFlow()

    init {
        CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher).launch {
            betSlip.observeSelections().collect(BetsEmitter(this@CopiedBetsRegistry))
        }
    }

    @Synchronized
    fun track(key: String, bet: Boolean) {
        // Tracking an existing key again overwrites its flag.
        pendingBets[key] = bet
        publishTrackedIds()
    }

    @Synchronized
    fun untrack(key: String) {
        if (pendingBets.remove(key) != null) publishTrackedIds()
    }

    // Callers must hold the registry lock.
    fun retainMatching(stakeIds: Set<String>) {
        val iterator = trackedBets.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val tracked = entry.value
            val matched = tracked.matchedIds
            val candidates = tracked.candidateIds
            // A matched bet is dropped once none of its matched ids remain in the slip. An
            // unmatched one is kept unchanged until some candidate appears. For example,
            // candidates {a,b} against slip {b,c} become matched {b}, and a later slip {c} removes
            // the entry.
            if (matched != null) {
                if (!matched.any { id -> id in stakeIds }) iterator.remove()
            } else {
                val updatedMatch = candidates intersect stakeIds
                if (updatedMatch.isNotEmpty()) {
                    entry.setValue(Tracked(candidates, updatedMatch))
                }
            }
        }
        publishTrackedIds()
    }

    internal fun publishTrackedIds() {
        // The union lists a key that is both pending and tracked only once.
        trackedIdsState.value = trackedBets.keys.union(pendingBets.keys)
    }

    data class Tracked(val candidateIds: Set<String>, val matchedIds: Set<String>?)
}

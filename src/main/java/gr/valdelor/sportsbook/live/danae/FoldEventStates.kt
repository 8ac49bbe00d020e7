/*
 * Applies a batch of updates to a state snapshot and returns a new map, where later entries for
 * the same id win.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import kotlin.collections.toMutableMap

 fun foldEventStates(
    state: Map<String, DanaeLiveEventState>,
    payload: List<Pair<String, DanaeLiveEventState?>>
): Map<String, DanaeLiveEventState> {
    val newState = state.toMutableMap()
    payload.forEach { (eventId, newEventState) ->
        if (newEventState == null) {
            newState.remove(eventId)
        } else {
            newState[eventId] = newEventState
        }
    }
    return newState
}

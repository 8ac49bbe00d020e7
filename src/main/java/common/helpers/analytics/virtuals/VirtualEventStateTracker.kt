package common.helpers.analytics.virtuals

/**
 * Keeps state flags for the "Event picker" and "League selection" events.
 */
class VirtualEventStateTracker {

    // Holds the mutable flags for each event type.
    class EventStateFlags {
        // Specific flags for the event picker
        var pickerDismissed: Boolean = false
        var pickerVisible: Boolean = false

        // Specific flags for the league selection
        var leagueVisible: Boolean = false
        var leagueExpanded: Boolean = false
        var leagueDismissed: Boolean = false
    }

    // Map to store the state for different events
    val eventStates = linkedMapOf<String, EventStateFlags>()

    // Removes the stored state of the given event.
    fun clearEvent(eventName: String) {
        // After removal, the next getEventState call for a known name recreates the default state
        // with all flags false.
        eventStates.remove(eventName)
    }

    /**
     * Retrieves the object holding the state flags for a given event.
     *
     * A default state object is created the first time one of the known events is accessed;
     * other events return `null` when no state was stored.
     */
    fun getEventState(eventName: String): EventStateFlags? {
        // Only the two known names get a default entry with every flag false. Any other name is
        // never inserted here, so it keeps returning null until something stores a state for it.
        if (eventStates[eventName] == null) {
            // If a state doesn't exist for a known event, create a default one on the fly.
            when (eventName) {
                "Event picker" -> eventStates["Event picker"] = EventStateFlags().apply {
                    pickerDismissed = false
                    pickerVisible = false
                }
                "League selection" -> eventStates["League selection"] = EventStateFlags().apply {
                    leagueVisible = false
                    leagueExpanded = false
                    leagueDismissed = false
                }
            }
        }
        return eventStates[eventName]
    }
    /**
     * Checks the stored flags of a specific event.
     *
     * @param eventName The unique name of the event to check.
     * @return `false` for unknown events, events without stored state or events whose flags rule it out, `true` otherwise.
     */
    fun shouldShowEvent(eventName: String): Boolean {
        return when (eventName) {
            "Event picker" -> {
                // Reads the map directly and does not create defaults, so an event never fetched
                // through getEventState counts as not shown.
                val eventState = eventStates["Event picker"]
                // Shown only when a state exists, was marked visible and was not dismissed.
                if (eventState == null || eventState.pickerDismissed || !eventState.pickerVisible) {
                    false
                } else {
                    true
                }
            }
            "League selection" -> {
                val eventState = eventStates["League selection"]
                // && binds tighter than ||, so this is false when there is no state, when the
                // league is both visible and expanded, or when it was dismissed.
                if (eventState == null || eventState.leagueVisible && eventState.leagueExpanded || eventState.leagueDismissed) {
                    false
                } else {
                    true
                }
            }
            else -> false
        }
    }
}

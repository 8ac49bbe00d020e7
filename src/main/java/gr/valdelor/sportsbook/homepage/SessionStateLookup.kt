package gr.valdelor.sportsbook.homepage

import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel

// Looks up the value stored for an event id in the ViewModel's session-state map.
class SessionStateLookup(private val viewModel: HomeFragmentViewModel) : (String) -> String? {
    /**
     * Returns null when the event id has no entry in the map.
     */
    override fun invoke(eventId: String): String? = viewModel.sessionStateMap[eventId]
}

/*
 * Events screen state: loading, success with event view models, a personalization flag and an
 * optional path, or error.
 */
package gr.valdelor.sportsbook.foryou.model.events.presentation

import gr.valdelor.sportsbook.viewModels.EventViewModel

sealed class EventsState {
    data object Loading : EventsState()
    data class Success(
        val data: List<EventViewModel>,
        val showPersonalized: Boolean,
        val path: String?
    ) : EventsState()

    data class Error(val exception: Exception, val errorCode: Int?) : EventsState()
}

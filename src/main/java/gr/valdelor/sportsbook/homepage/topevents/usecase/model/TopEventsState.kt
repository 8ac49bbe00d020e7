/*
 * Represents top events as one of three states: Loading, Error, or Success, which alone carries
 * the events and their live event view models.
 */
package gr.valdelor.sportsbook.homepage.topevents.usecase.model

import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEvents
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

sealed class TopEventsState {
    data object Loading : TopEventsState()
    data class Success(
        val topEvents: TopEvents, val eventViewModels: List<LiveEventViewModel>
    ) : TopEventsState()

    data object Error : TopEventsState()
}

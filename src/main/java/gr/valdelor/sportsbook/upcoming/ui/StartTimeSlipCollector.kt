/*
 * For each emitted set of strings, maps the fixed containers with the delegate's mapper and assets
 * into start-time events and stores them as a success state.
 */
package gr.valdelor.sportsbook.upcoming.ui

import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StartTimeSlipCollector(private val delegate: UpcomingCalendarDelegate, private val containers: List<MatchesContainerUIModel>) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        val map = delegate.startTimeEventsMapper.map(containers, delegate.getAssetsModel(), value)
        // Replaces any earlier start-time state, loading included.
        delegate.mutableUiState.update { it.copy(startTimeEventsState = Resource.Success(map)) }
    }
}

/*
 * Handles a change of selected date. It refetches through the repository, then reads the
 * repository's resulting state. Only a Success is turned into a SuccessDateChanged and written to
 * the segment state, using the supplied calendar. A failed or empty fetch leaves the segment state
 * untouched here.
 */
package gr.valdelor.sportsbook.foryou.presentation.calendar

import gr.valdelor.sportsbook.foryou.model.calendar.presentation.CalendarState
import gr.valdelor.sportsbook.foryou.model.calendar.presentation.EventsState
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.MutableStateFlow

private class SelectedDateUpdate(
    private val segment: ForYouCalendarUseCase,
    private val url: String,
    private val tag: String,
    private val cacheExpiration: Int,
    private val updatedCalendar: CalendarUiModel,
    private val dateMs: Long

) {
    suspend operator fun invoke() {
        // perform network call via repo (repo updates its own UiState)
        segment.repo.fetch(url, dateMs.toString(), tag, cacheExpiration)
        (segment.repo.uiState.value as? CalendarState.Success)?.let {
            // Matches are built without assets (null is passed).
            val matches = segment.buildMatches(it, null)
            val dateChangedState =
                EventsState.SuccessDateChanged(
                    updatedCalendar,
                    matches
                )
            // update segment-level overall state
            (segment.state as? MutableStateFlow<SegmentUiState>)?.value =
                ForYouCalendarUseCase.toSegment(
                    dateChangedState
                )
        }
    }
}

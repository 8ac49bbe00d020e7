/*
 * Wraps a downstream collector. Each emitted value is converted into a SegmentUiState through
 * ForYouCalendarUseCase.toSegment before being forwarded.
 */
package gr.valdelor.sportsbook.foryou.presentation.calendar

import gr.valdelor.sportsbook.foryou.model.calendar.presentation.EventsState
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.FlowCollector

class SegmentMappingCollector<T>(
    private val collector: FlowCollector<SegmentUiState>,
    segment: ForYouCalendarUseCase
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ForYouCalendarUseCase.toSegment(value as EventsState<List<PageableMatchUiModel>>))
    }
}

/*
 * Load status of the calendar response: Loading, Success with the parsed response, or Error with
 * the exception and an optional error code.
 */
package gr.valdelor.sportsbook.foryou.model.calendar.presentation

import gr.valdelor.sportsbook.foryou.model.calendar.data.ForYouCalendarResponseDto

sealed class CalendarState {
    data object Loading: CalendarState()
    data class Success(val data: ForYouCalendarResponseDto): CalendarState()
    data class Error(val exception: Exception, val errorCode: Int? = null): CalendarState()
}

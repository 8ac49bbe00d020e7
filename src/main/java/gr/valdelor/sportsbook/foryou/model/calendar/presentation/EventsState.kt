/*
 * UI states for the calendar's event list; four of the seven states carry a CalendarUiModel
 * alongside their own data.
 */
package gr.valdelor.sportsbook.foryou.model.calendar.presentation

import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyEventsCalendarUiModel

sealed class EventsState {
    data object Loading : EventsState()
    /**
     * eventsModelList is an untyped ArrayList, so consumers must check element types themselves.
     */
    data class Success(val model: CalendarUiModel, val eventsModelList: ArrayList<*>) : EventsState()
    /**
     * Has the same fields as Success, but as a distinct type a when over EventsState can handle it
     * separately.
     */
    data class SuccessDateChanged(val model: CalendarUiModel, val eventsModelList: ArrayList<*>) : EventsState()
    data class EmptyEvents(val model: CalendarUiModel, val emptySports: EmptyEventsCalendarUiModel) : EventsState()
    data object EmptyFavourites : EventsState()
    data class Error(val exception: Exception) : EventsState()
    data class LoadingEvents(val model: CalendarUiModel) : EventsState()
}

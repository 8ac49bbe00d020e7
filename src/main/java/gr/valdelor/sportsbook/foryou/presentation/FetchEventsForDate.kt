/*
 * Selects the tapped date's timestamp in the calendar use case, or does nothing when there is no
 * calendar URL.
 */
package gr.valdelor.sportsbook.foryou.presentation

import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel

fun ForYouFragmentViewModel.fetchEventsForDate(dateModel: CalendarDateUiModel) {

    val calendarId = getCalendarUrl() ?: return
    calendarUseCase.updateSelectedDate(dateModel.timestamp, calendarId, requestTag)
}

/*
 * Refetches calendar data for the day selected in the current calendar UI state, passing the found
 * calendar id to the calendar use case.
 */
package gr.valdelor.sportsbook.foryou.presentation

import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel

internal fun ForYouFragmentViewModel.refetchCalendarEffect() {
    // Without a calendar id the effect returns early, and the id found is used as the base URL.
    val baseUrl = findCalendarId() ?: return
    // Only the first CalendarUiModel in the mapped state is read. If there is none, no selected
    // day exists.
    val currentCalendar = calendarUseCase.mappedState.value.filterIsInstance<CalendarUiModel>().firstOrNull()
    val selectedDate = currentCalendar?.days?.firstOrNull { it.isSelected }

    // Without a selected day the calendar is refetched for the current time
    calendarUseCase.updateSelectedDate(
        selectedMillis = selectedDate?.timestamp ?: System.currentTimeMillis(),
        baseUrl = baseUrl,
        userId = ""
    )
}

/*
 * Refreshes only user progress, reusing the calendar info cached by fetchCalendarData.
 */
package calendar.v3.presentation.screens

internal suspend fun CalendarViewModel.fetchUserProgress() {
    // A missing progress result or missing cached calendar both record an error screen.
    getCalendarUserProgress(calendarId).getOrNull()?.let { progress ->
        calendarInfo?.let { calendar ->
            updateStateWithCalendarData(calendar, progress, isLoggedIn = false)
        } ?: run { trackErrorScreenAppear() }
    } ?: trackErrorScreenAppear()
}

/*
 * Loads the calendar for a logged-in user, fetching calendar info and user progress concurrently,
 * and pushes both into screen state or records an error screen.
 */
package calendar.v3.presentation.screens

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun CalendarViewModel.fetchCalendarData() {
    coroutineScope {
        // Logged-out users get no state change here, not even the Loading status.
        if (!sbCasinoUserHelper.isLoggedIn) {
            return@coroutineScope
        }

        // Loading is set before either request starts, so the screen shows it for the whole fetch.
        updateState { copy(status = CalendarVisualStatus.Loading) }

        val infoDeferred = async { getCalendarInfo.fetchCalendarInfo(calendarId) }
        val progressDeferred = async { getCalendarUserProgress.fetchUserProgress(calendarId) }

        val calendarResult = infoDeferred.await()
        // Cached even when null, so a later fetchUserProgress finds no calendar and records an
        // error.
        calendarInfo = calendarResult.getOrNull()
        val calendar = calendarInfo
        val progress = progressDeferred.await().getOrNull()

        if (calendar == null || progress == null) {
            trackErrorScreenAppear()
            return@coroutineScope
        }

        // Tile selection is reset on a full load.
        updateStateWithCalendarData(calendar, progress, resetTileSelection = true)
    }
}

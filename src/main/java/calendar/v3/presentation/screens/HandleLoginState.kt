/*
 * Reacts to login state by loading calendar data when logged in, or otherwise by showing the login
 * dialog, sending a need-to-login analytics event and navigating back.
 */
package calendar.v3.presentation.screens

import calendar.v3.analytics.CalendarAnalytics
import calendar.v3.analytics.CalendarAnalytics.Companion.Action
import calendar.v3.analytics.CalendarAnalytics.Companion.CustomKey
import calendar.v3.analytics.CalendarAnalytics.Companion.Label

internal suspend fun CalendarViewModel.handleLoginState(isLoggedIn: Boolean) {
    if (isLoggedIn) {
        fetchCalendarData()
    } else {
        updateState { copy(showLoginDialog = true) }
        // Calendar info may not have been loaded yet, so the name falls back to an empty string.
        val calendarName = calendarInfo?.name.orEmpty()
        val event = CalendarAnalytics()
        event.properties.putString("event_action", Action.NEED_TO_LOGIN.value)
        event.properties.putString("event_label", Label.SCREEN_APPEARED.value)
        event.properties.putString(CustomKey.CALENDAR_NAME.value, calendarName)
        analytics.sendAnalyticsEvent(event)
        // Navigation back is emitted last, after the dialog flag and the analytics event.
        setEffect { CalendarEffect.NavigateBack }
    }
}

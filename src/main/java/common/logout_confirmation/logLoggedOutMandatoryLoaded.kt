/*
 * Reports a logout-sheet loaded event to the analytics listener, but only when the sheet flag
 * reads true at call time.
 */
package common.logout_confirmation

import common.helpers.DefaultAnalyticsModel
import common.helpers.AnalyticsEventListener
import androidx.compose.runtime.MutableState

/**
 * Log the loaded event if the bottom sheet is displayed
 */
fun logLoggedOutMandatoryLoaded(
    showLogoutSheet: MutableState<Boolean>,
    analyticsEngine: AnalyticsEventListener
) {
    if (showLogoutSheet.value) {
        val event = DefaultAnalyticsModel()
        event.eventName = ""
        // Action and category go into the event's properties object, while its name stays empty.
        val params = event.properties
        params.putString("event_action", "LoggedOutMandatory Loaded")
        params.putString("event_category", "headerNavMenu Logout")
        analyticsEngine.onEvent(event)
    }
}

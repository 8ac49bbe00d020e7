package common.logout_confirmation

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import androidx.compose.runtime.MutableState

/**
 * Log the loaded event if the bottom sheet is displayed
 */
fun logLoggedOutMandatoryLoaded(
    showLogoutSheet: MutableState<Boolean>,
    analyticsEngine: AnalyticsEventListener
) {
    // Nothing is logged while the value is false, so calling this with the sheet hidden sends no
    // event.
    if (showLogoutSheet.value) {
        val event = AnalyticsEvent()
        event.name = ""
        val params = event.params
        // The action and category for this event are carried only in params.
        params.put("event_action", "LoggedOutMandatory Loaded")
        params.put("event_category", "headerNavMenu Logout")
        analyticsEngine.onEvent(event)
    }
}

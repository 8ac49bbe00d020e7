/*
 * Writes the Need to Login action with the Close label into an EventProperties, so it can serve as
 * the block passed to LoggedOutPageAnalytics.configure.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.sportsbook.analytics.LoggedOutPageAnalytics.Action
import tournaments.sportsbook.analytics.LoggedOutPageAnalytics.Label

class LoggedOutCloseEvent : (EventProperties) -> Unit {

    override fun invoke(p1: EventProperties) {
        p1.apply {
            putString("event_action", Action.NEED_TO_LOGIN.value)
            putString("event_label", Label.CLOSE.value)
        }
    }
}

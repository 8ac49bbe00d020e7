/*
 * Writes the Need to Login action with the Screen Appeared label. An instance can be passed as the
 * block to LoggedOutPageAnalytics.configure, like the other LoggedOut writers.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.sportsbook.analytics.LoggedOutPageAnalytics.Action
import tournaments.sportsbook.analytics.LoggedOutPageAnalytics.Label

class LoggedOutScreenAppearedEvent : (EventProperties) -> Unit {

    override fun invoke(p1: EventProperties) {
        p1.apply {
            putString("event_action", Action.NEED_TO_LOGIN.value)
            putString("event_label", Label.SCREEN_APPEARED.value)
        }
    }
}

/*
 * Writes the How to Play action with the Back label into an EventProperties. Its function type
 * fits the block parameter of HowToPlayAnalytics.configure.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.sportsbook.analytics.HowToPlayAnalytics.Action
import tournaments.sportsbook.analytics.HowToPlayAnalytics.Label

class HowToPlayBackEvent : (EventProperties) -> Unit {

    override fun invoke(p1: EventProperties) {
        p1.apply {
            putString("event_action", Action.HOW_TO_PLAY.value)
            putString("event_label", Label.BACK.value)
        }
    }
}

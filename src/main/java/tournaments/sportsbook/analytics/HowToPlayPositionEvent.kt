/*
 * Writes a How to Play event whose label is the position as text, so position 3 is sent as the
 * label "3".
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.sportsbook.analytics.HowToPlayAnalytics.Action

class HowToPlayPositionEvent(position: Int) : (EventProperties) -> Unit {

    private val position = position

    override fun invoke(p1: EventProperties) {
        p1.apply {
            putString("event_action", Action.HOW_TO_PLAY.value)
            putString("event_label", position.toString())
        }
    }
}

/*
 * Builds the speed bet analytics event. The nested enums hold the text sent for the bet source and
 * for how the panel was closed, and the factory turns a source, a bet value and an optional market
 * selection into one event.
 */
package common.helpers.analytics.speedbet

import com.selrinix.analytics.model.AnalyticsEvent

class SpeedBetEvent : AnalyticsEvent() {

    enum class SpeedBetSource(val analyticsValue: String) {
        WATCH_N_BET("Watch and Bet"),
        DEFAULT("Speed Bet")
    }

    enum class SpeedBetCloseEventLabel(val analyticsValue: String) {
        CLOSE_BUTTON_CLICKED("X"),
        CLICKED_OUTSIDE_CONTAINER("Outside")
    }

    object SpeedBetEventFactory {

        fun create(speedBetSource: SpeedBetSource, value: Double, marketSelection: String?): SpeedBetEvent {
            return SpeedBetEvent().apply {
                val event = "BettingActivity"
                eventName = "SpeedBet"
                properties.apply {
                    putString("event_category", "Speed Bet");
                    putString("speedBetSource", speedBetSource.analyticsValue)
                    putString("marketSelection", marketSelection ?: "")
                }
                // eventName is assigned twice, so the event leaves here named BettingActivity. The
                // source and market selection are still sent, and a null selection is sent as an
                // empty string.
                eventName = event
                properties.apply {
                    putString("event_category", "Betting Activity");
                    putString("event_action", "Place bet")
                    // value goes through Double.toString, so 2.5 is sent as "2.5" and 10.0 as
                    // "10.0". hasOverask is always the text "false".
                    putString("value", value.toString())
                    putString("hasOverask", false.toString())
                }
            }
        }
    }
}

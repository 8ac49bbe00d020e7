/*
 * Turns a toggle of the player stats switch into one Players analytics event, reading bet builder
 * state and league name from the owning LiveEventAdapter at that moment and sending the event
 * through the adapter's commonHelper.
 */
package gr.valdelor.sportsbook.adapters

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.markets.SportsbookTabAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.viewholders.PlayerSwitchListener

/**
 * Tracks analytics for player selection interactions.
 */
class PlayerSelectionTracker(val panel: LiveEventAdapter) : PlayerSwitchListener {

    override fun onSwitchCheckedChange(isLive: Boolean, player: Player?, marketName: String?) {
        val playerName = player?.name
        val analyticsHelper = panel.commonHelper
        val isBetBuilderOn = panel.isBetBuilderOn
        val leagueName = panel.liveEventModel.leagueName
        val pageType = AnalyticsPageType.LIVE_EVENT_SCREEN.fragmentName
        val event: AnalyticsEvent = SportsbookTabAnalytics()
        event.eventName = "Players"
        val params = event.properties
        params.putString("event_category", "Players")
        // isLive selects between the two action labels; a null player gives a null playerName for
        // event_label, and marketName is passed as received.
        params.putString("event_action", if (isLive) "Stats Live" else "Stats Season")
        params.putString("event_label", playerName)
        params.putString("marketName", marketName)
        params.putString("optionSelected", "Player")
        params.putString("betBuilderToggle", if (isBetBuilderOn) "On" else "Off")
        params.putString("matchType", leagueName)
        params.putString("pageType", pageType)
        analyticsHelper.onEvent(event)
    }
}

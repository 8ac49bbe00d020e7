/*
 * Reports Bet Of Day interactions by building one analytics event per call and handing it to
 * analyticsEngine.onEvent. Every method writes fixed values for page type "Home" and header title
 * "Bet Of Day", plus its own category, action and label. Nullable arguments add their key only
 * when non-null, booleans become "yes" or "no", and position is sent as a decimal string. Card and
 * bet clicks are sent as "EventClicks", while an added selection is sent as "BettingActivity" with
 * the action "Add to Bet slip".
 */
package gr.valdelor.sportsbook.homepage.betofday.analytics

import com.selrinix.sportsbook.betofday.presentation.analytics.BetOfDayAnalytics
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import com.selrinix.casino.analytics.bonusabuse.BonusAbuseAnalytics
import com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsAnalytics

class BetOfDayAnalyticsTracker(
    private val analyticsEngine: AnalyticsEventListener,
) : BetOfDayAnalytics {

    /**
     * A null banner url becomes an empty event_label, so the key is always present; a position of
     * 3 is sent as "3".
     */
    override fun trackCardClick(linkBanner: BetOfDayUiModel.LinkBanner, position: Int) {
        BonusAbuseOpenBetsAnalytics().apply {
            eventName = "EventClicks"
            properties.run {
                putString("event_category", "EventClicks")
                putString("event_action", "Home")
                putString("event_label", linkBanner.url.orEmpty())
                putString("headerTitle", "Bet Of Day")
                putString("pageType", "Home")
                putString("eventPosition", position.toString())
                putString("bannerType", "Link Banner")
            }
        }.also { analyticsEngine.onEvent(it) }
    }

    /**
     * eventLabel always produces event_label (a null value becomes ""), while a null marketName,
     * eventName, matchType or optionSelected leaves that key out entirely.
     */
    override fun trackBetClick(
        eventId: String,
        position: Int,
        eventLabel: String?,
        marketName: String?,
        eventName: String?,
        isBetBuilder: Boolean,
        isEventLive: Boolean,
        sportId: String,
        matchType: String?,
        optionSelected: String?,
    ) {
        BonusAbuseAnalytics().apply {
            // The receiver is named explicitly because the eventName parameter shadows the event's
            // property inside apply.
            this.eventName = "EventClicks"
            properties.run {
                putString("event_category", "EventClicks")
                putString("event_action", "Home")
                putString("event_label", eventLabel.orEmpty())
                marketName?.let { putString("marketName", it) }
                putString("headerTitle", "Bet Of Day")
                eventName?.let { putString("eventName", it) }
                putString("eventPosition", position.toString())
                // For example, isBetBuilder true gives "yes" and isEventLive false gives "no".
                putString("isBetBuilder", if (isBetBuilder) "yes" else "no")
                putString("isEventLive", if (isEventLive) "yes" else "no")
                putString("sportType", sportId)
                matchType?.let { putString("matchType", it) }
                putString("pageType", "Home")
                putString("eventId", eventId)
                optionSelected?.let { putString("optionSelected", it) }
            }
        }.also { analyticsEngine.onEvent(it) }
    }

    override fun trackSelectionAdded(
        selection: SelectionUiData,
        position: Int,
        marketType: String?,
        eventName: String?,
        isBetBuilder: Boolean,
        isEventLive: Boolean,
        sportId: String,
        matchType: String?,
        eventId: String,
        optionSelected: String?,
    ) {
        // The market name and selection name come from the selection itself, while the marketType
        // argument fills its own separate key.
        val marketName = selection.marketName
        val selectionName = selection.fullName

        CasinoLobbyAnalytics().apply {
            // The receiver is named explicitly because the eventName parameter shadows the event's
            // property inside apply.
            this.eventName = "BettingActivity"
            properties.run {
                putString("event_category", "Betting Activity")
                putString("event_action", "Add to Bet slip")
                putString("event_label", "Home")
                putString("pageType", "Home")
                putString("headerTitle", "Bet Of Day")
                marketName?.let { putString("marketName", it) }
                marketType?.let { putString("marketType", it) }
                selectionName?.let { putString("selectionName", it) }
                eventName?.let { putString("eventName", it) }
                putString("eventPosition", position.toString())
                putString("isBetBuilder", if (isBetBuilder) "yes" else "no")
                putString("isEventLive", if (isEventLive) "yes" else "no")
                putString("sportType", sportId)
                matchType?.let { putString("matchType", it) }
                putString("eventId", eventId)
                optionSelected?.let { putString("optionSelected", it) }
            }
        }.also { analyticsEngine.onEvent(it) }
    }
}

/*
 * Describes a pre-event click as an analytics builder: invoking it with a CasinoCallbacks writes a
 * fixed event name and category, the page's fragment name as action and the player as label, then
 * custom properties for league, event, sport and page. The two nullable values are written only
 * when present.
 */
package gr.valdelor.sportsbook.starPlayers.analytics

import common.helpers.CasinoCallbacks
import common.helpers.analytics.screenview.ScreenPage
import gr.valdelor.sportsbook.enums.AnalyticsPageType

/**
 * Every value is a constructor field, so one instance can be handed around and invoked later as a
 * (CasinoCallbacks) -> Unit.
 */
class PreEventClickAnalyticsEvent(
    private val pageType: AnalyticsPageType,
    private val playerName: String,
    private val selectedTab: String?,
    private val leagueName: String,
    private val eventName: String,
    private val eventPosition: String,
    private val isBetBuilder: Boolean,
    private val sportType: String,
    private val regionName: String,
    private val screenViewPage: ScreenPage,
    private val leagueId: String?,
) : (CasinoCallbacks) -> Unit {

    override fun invoke(casinoCallbacks: CasinoCallbacks) {
        casinoCallbacks.setEventName("PreEventClicks")
        casinoCallbacks.setEventCategory("Pre Event Clicks")
        casinoCallbacks.setEventAction(pageType.fragmentName)
        casinoCallbacks.setEventLabel(playerName)

        selectedTab?.let { casinoCallbacks.setCustomProperty("selectedTab", it) }
        casinoCallbacks.setCustomProperty("headerTitle", "Star Players")
        casinoCallbacks.setCustomProperty("League", leagueName)
        casinoCallbacks.setCustomProperty("eventName", eventName)
        casinoCallbacks.setCustomProperty("eventPosition", eventPosition)
        // The boolean is sent as the strings yes or no, not true or false.
        casinoCallbacks.setCustomProperty("isBetBuilder", if (isBetBuilder) "yes" else "no")
        // isEventLive is written as no for every event.
        casinoCallbacks.setCustomProperty("isEventLive", "no")
        casinoCallbacks.setCustomProperty("sportType", sportType)
        // With region Europe and league Cup, matchType is Europe - Cup; an empty region gives just
        // Cup.
        casinoCallbacks.setCustomProperty("matchType", if (regionName.isNotEmpty()) "$regionName - $leagueName" else leagueName)

        casinoCallbacks.setCustomProperty("pageType", screenViewPage.pageType)

        leagueId?.let { casinoCallbacks.setCustomProperty("leagueId", it) }
    }
}

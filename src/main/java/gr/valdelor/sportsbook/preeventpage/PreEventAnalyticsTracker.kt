package gr.valdelor.sportsbook.preeventpage

import common.helpers.AnalyticsEventListener
import common.helpers.analytics.chat.ChatEvent2
import common.helpers.analytics.screenview.ScreenPage

/**
 * Creates analytics events and submits them through the analytics engine.
 *
 * @param analyticsEngine The engine that sends the events.
 */
class PreEventAnalyticsTracker(
    private val analyticsEngine: AnalyticsEventListener
) {

    /**
     * Creates, populates, and submits a ChatEvent2 analytics event.
     */
    fun trackOpen(
        sportId: String,
        eventName: String,
        userId: String,
        pageType: String?,
        league: String?,
        market: String?,
        isLive: Boolean,
        selection: String?,
        odds: String?,
        currency: String?
    ) {
        // Fallback page type comes from the event name and live flag when none is passed.
        val sp = ScreenPage.PageFactory.create(eventName, isLive)
        val event = ChatEvent2.Factory.create(
            action = "Open",
            eventCategory = sportId,
            userId = userId,
            sportType = sportId,
            eventName = eventName,
            pageType = pageType ?: sp.pageType,
            selectedTab = selection,
            optionSelected = market,
            eventPosition = odds,
            matchType = currency,
            eventLabel = league,
        )

        analyticsEngine.onEvent(event)
    }

}

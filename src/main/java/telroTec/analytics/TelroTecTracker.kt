/*
 * Sends chat and bet-slip interaction events from a Virtual Stadium screen to an
 * AnalyticsEventListener. Every event carries the current event name, sport id and a page type.
 * configure must run before any track method or getPageType, because reading an unset lateinit
 * property throws UninitializedPropertyAccessException. The seven chat methods build their events
 * through createChatEvent and differ only in the action string, while trackAddToBetSlip builds its
 * own event with extra bet fields.
 */
package telroTec.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.screenview.ScreenPage
import gr.valdelor.sportsbook.preeventpage.PreEventAnalyticsTracker

class TelroTecTracker(
    internal val analyticsEngine: AnalyticsEventListener,
    private val openChatAnalyticsUseCase: PreEventAnalyticsTracker
) {
    lateinit var customerId: String
    lateinit var eventName: String
    lateinit var sportId: String
    /**
     * This is stored as a function and called on every getPageType call, so the page type follows
     * the live state at tracking time, not at configure time.
     */
    lateinit var isLiveEvent: () -> Boolean

    /**
     * Calling this again overwrites all four values, and every later event uses the new ones.
     */
    fun configure(
        customerId: String,
        eventName: String,
        sportId: String,
        isLiveEvent: () -> Boolean
    ) {
        this.customerId = customerId
        this.eventName = eventName
        this.sportId = sportId
        this.isLiveEvent = isLiveEvent
    }

    fun trackOpenMessageDrawer() {
        // eventName is passed twice: once as the event label and once as the eventName parameter.
        analyticsEngine.onEvent(
            createChatEvent("openMessageDrawerClick", eventName, getPageType(), eventName, sportId)
        )
    }

    fun trackCloseMessageDrawer() {
        analyticsEngine.onEvent(
            createChatEvent("closeMessageDrawerClick", eventName, getPageType(), eventName, sportId)
        )
    }

    fun trackOpenQuoteMessage() {
        analyticsEngine.onEvent(
            createChatEvent("openQuoteMessageClick", eventName, getPageType(), eventName, sportId)
        )
    }

    fun trackCloseQuoteMessage() {
        analyticsEngine.onEvent(
            createChatEvent("closeQuoteMessageClick", eventName, getPageType(), eventName, sportId)
        )
    }

    fun trackOpenReportMessage() {
        analyticsEngine.onEvent(
            createChatEvent("openReportMessageClick", eventName, getPageType(), eventName, sportId)
        )
    }

    fun trackCloseReportMessage() {
        analyticsEngine.onEvent(
            createChatEvent("closeReportMessageClick", eventName, getPageType(), eventName, sportId)
        )
    }

    fun trackScrollToBottom() {
        analyticsEngine.onEvent(
            createChatEvent("scrollToBottomButtonClick", eventName, getPageType(), eventName, sportId)
        )
    }

    fun trackAddToBetSlip(
        betType: String,
        marketName: String,
        selectionName: String,
        virtualStadiumType: String
    ) {
        // These locals hold the configured values for this one event, and the local eventName
        // shadows the property for the rest of the method.
        val eventName = this.eventName
        val sportId = this.sportId
        val page = getPageType()

        val event = object : AnalyticsEvent() {}
        event.eventName = "BettingActivity"
        val params = event.properties
        // The label here is fixed, whereas chat events use the event name as their label.
        params.putString("event_label", "Virtual Stadium")
        params.putString("event_action", "Add to Bet slip")
        params.putString("event_category", "Betting Activity")
        params.putString("pageType", page.pageType)
        params.putString("eventName", eventName)
        params.putString("sportType", sportId)
        params.putString("marketName", marketName)
        params.putString("selectionName", selectionName)
        params.putString("betType", betType)
        params.putString("virtualStadiumType", virtualStadiumType)
        analyticsEngine.onEvent(event)
    }

    /**
     * It calls isLiveEvent and passes the result, together with eventName, to
     * ScreenPage.PageFactory.create, so it throws if configure has not run.
     */
    fun getPageType(): ScreenPage {
        val isLive = isLiveEvent()
        return ScreenPage.PageFactory.create(eventName, isLive)
    }

    // Builds a chat interaction event reported under the "Virtual_Stadium_Chat" category.
    private fun createChatEvent(
        action: String,
        label: String,
        pageType: ScreenPage,
        eventName: String,
        sportId: String
    ): AnalyticsEvent {
        val event = object : AnalyticsEvent() {}
        // The event name and the category are the same fixed string. For example,
        // trackOpenQuoteMessage with eventName "X" gives the label "X" and the action
        // "openQuoteMessageClick".
        event.eventName = "Virtual_Stadium_Chat"
        val params = event.properties
        params.putString("event_label", label)
        params.putString("event_action", action)
        params.putString("event_category", "Virtual_Stadium_Chat")
        params.putString("pageType", pageType.pageType)
        params.putString("eventName", eventName)
        params.putString("sportType", sportId)
        return event
    }
}

/*
 * Turns fetched event DTOs into a complete event model, stores it on the view model and chooses
 * which markets to show. The regular layout and the match-day layout each choose the markets,
 * event name, counters and combo in their own way. A rate-limited analytics event is logged, then
 * a MarketsLoaded event carries the result to the UI.
 */
package common.presenters

import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent
import gr.valdelor.sportsbook.helpers.VirtualResultsMapper
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualCompleteEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel

suspend fun VirtualSportsViewModelV2.onEventFetchedSuccess(event: List<VirtualEventDto>) {
    // Each DTO becomes one single-event model; the complete model is built from the whole list.
    val list = event.map {
        return@map VirtualSingleEventModel(it)
    }
    val completeEvent = VirtualCompleteEventModel(list)
    var eventInProgress = false
    var timeToStart = 0L
    var willGoLive = false
    var currentEventId = ""
    // Copies the live flag and time to start out of the single event for the analytics block
    // below.
    completeEvent.apply {
        singleEvent.let {
            eventInProgress = it.isLive
            timeToStart = it.timeToStart
            willGoLive = it.wilGoLive
            currentEventId = it.eventId
        }
    }
    val marketsListToShow: List<MarketViewModel>
    val marketCounterList: List<Pair<String, Int?>>
    val marketCombo: VirtualMarketComboComponentModel?
    val eventName: String
    if (!isMatchdayLayout) { // regular layout
        val singleEvent = completeEvent.singleEvent
        val eventId = singleEvent.eventId
        // The name comes from the upcoming events with the same id, or stays empty when none
        // matches.
        val event = _upcomingEvents.firstOrNull { it?.eventId == eventId }
        eventName = event?.eventNameFromParticipants ?: ""

        marketsListToShow = singleEvent.marketViewModels
        marketCombo = VirtualResultsMapper.mapMarketCombo(completeEvent.marketCombo)
        // The regular layout shows no per-type counters, so it sends an empty list.
        marketCounterList = ArrayList()

        this.completeEvent = completeEvent
    } else { // match day layout
        // In the match-day layout the model is stored before markets are grouped by type, and
        // there is no combo.
        this.completeEvent = completeEvent
        eventName =
            completeEvent.singleEvent.firstParticipant
        groupMarketsByType(completeEvent)
        // Get the current market category type of markets for this event.
        marketsListToShow =
            marketsByType[selectedMarketType] ?: ArrayList()
        marketCounterList =
            completeEvent.marketSizes
        marketCombo = null
    }

    // Analytics is sent only when the limiter allows "Event picker". For example, a live event is
    // sent as "True" with its start time formatted.
    if (selectionLimiter.canSelect("Event picker")) {
        val isLive = if (eventInProgress) "True" else "False"
        val timeToStartString = timeFormatter.formatTime(timeToStart)

        val betEvent = VirtualSportsEvent().apply {
            this.eventName = "Virtual_Sports"
            bundle.putString("event_category", "Virtual Sports")
            bundle.putString("event_action", "Event picker")
            bundle.putString("event_label", eventName)
            bundle.putString("virtualInProgress", isLive)
            bundle.putString("virtualStartTime", timeToStartString)
        }

        analyticsListener.onEvent(betEvent)
    }
    // The selection is recorded on every call, whether or not analytics was sent.
    selectionLimiter.recordSelection("Event picker")

    // Sends the chosen markets, combo, current page, counters and first-load flag to the UI.
    eventChannel.send(
        VirtualSportsUiEvent.MarketsLoaded(
            marketsListToShow,
            marketCombo,
            selectedPage,
            marketCounterList,
            isFirstLoad
        )
    )
}

/*
 * Turns one fetched top-events result and the latest live sports snapshot into a TopEventsState. A
 * null fetch gives Error and a null snapshot gives Loading. Otherwise it walks the fetched id list
 * in order. For each id it first looks for a live copy in the snapshot, then falls back to the
 * prefetched view models, stopping at maxEvents. The filter decides which of the two sources is
 * searched. uniqueEventIdSet belongs to the use case, is only added to here and never cleared, so
 * ids shown live stay excluded from the upcoming fallback on later calls.
 */
package gr.valdelor.sportsbook.homepage.topevents.usecase

import com.selrinix.sportsbook.model.sport.SportType
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEvents
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsStatus
import gr.valdelor.sportsbook.homepage.topevents.usecase.model.TopEventsState
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

internal fun GetTopEventsFlowUseCase.combineTopEvents(
    topEvents: Pair<TopEvents, List<LiveEventViewModel>>?,
    status: SportsWithStatus?,
    filter: TopEventsStatus,
    maxEvents: Int,
    sportType: SportType?,
): TopEventsState = when {
    // Error is checked before Loading, so a failed fetch reports Error even while the snapshot is
    // still null.
    topEvents == null -> TopEventsState.Error
    status == null -> TopEventsState.Loading
    else -> {
        val uniqueEventList = mutableListOf<LiveEventViewModel>()

        // The id list sets the display order. The cap is checked before each id, so the result
        // holds at most maxEvents entries, and a maxEvents of zero or less yields an empty list.
        topEventsLoop@ for (eventKey in topEvents.first.eventIdList) {
            if (uniqueEventList.size >= maxEvents) {
                break@topEventsLoop
            }

            if (filter !is TopEventsStatus.Upcoming) {
                for (sport in status.sports.orEmpty()) {
                    // When sportType is given, only sports whose sportId equals its legacySportId
                    // are searched; a null sportType searches every sport.
                    if ((sportType == null || sportType.legacySportId == sport?.sportId) && sport != null) {
                        // Snapshot ids are strings parsed to Long, so an id that does not parse
                        // never matches.
                        val liveEvent = sport.events?.find { event -> event?.eventId?.toLongOrNull() == eventKey }
                        if (liveEvent != null) {
                            LiveEventViewModel(
                                dto = liveEvent,
                                localTimeZoneProvider = localTimeZoneUseCase,
                            ).let { liveEventViewModel ->
                                liveEventViewModel.applySixPack(topEvents.first.sportsLayout[sport.sportId]?.renderingOptions)
                                liveEventViewModel.liveEvent.liveNow = true
                                liveEventViewModel.liveEvent.hasOptaStats = topEvents.first.events.values.firstOrNull { it.id == eventKey }?.hasOptaStats

                                // Recording the id is what makes the upcoming branch below skip
                                // this event, both now and on later calls.
                                if (eventKey !in uniqueEventIdSet) {
                                    uniqueEventIdSet.add(eventKey)
                                }
                                uniqueEventList.add(liveEventViewModel)
                            }
                            // Moves to the next id, so an event found live is never also added
                            // from the prefetched list.
                            continue@topEventsLoop
                        }
                    }
                }
            }

            // Events that have been shown live are not listed again as upcoming
            if (filter !is TopEventsStatus.Live && eventKey !in uniqueEventIdSet) {
                // Takes the first prefetched view model whose parsed id equals eventKey. That
                // object is changed in place, so liveNow and six-pack settings persist on the list
                // held in topEvents.
                val event = topEvents.second.find { it.eventId.toLongOrNull() == eventKey }
                if (event != null) {
                    event.liveEvent.let {
                        it.liveNow = false
                        it.hasOptaStats = topEvents.first.events.values.firstOrNull { match -> match.id == eventKey }?.hasOptaStats
                    }
                    event.applySixPack(topEvents.first.sportsLayout[event.liveEvent.sportId]?.renderingOptions)
                    uniqueEventList += event
                }
            }
        }
        // The fetched TopEvents is passed through unchanged alongside the merged list.
        TopEventsState.Success(topEvents.first, uniqueEventList)
    }
}

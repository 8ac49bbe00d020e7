/*
 * Applies a virtuals payload to the view model. When initialized, it resets the lobby state and
 * applies the dto. It then rebuilds the tabs, the selected tab, the stream URL, the upcoming list
 * with its focused item and the complete event. For the matchday layout it also rebuilds the
 * stream options and market groups, and it finishes by sending a ScreenWidthChanged event.
 * Otherwise it passes the dto to onVirtualsDataChanged.
 */
package common.presenters

import common.presenters.VirtualSportsViewModelV2.EventIdTracker
import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel

internal suspend fun VirtualSportsViewModelV2.onVirtualsChanged(
    virtualsDto: VirtualsDto?,
    isInitialized: Boolean
) {
    // Only a non-empty subKey replaces the stored one. This runs before either branch.
    virtualsDto?.subKey?.takeIf { it.isNotEmpty() }?.let { subKey = it }
    if (isInitialized) {
        lobbyState.value = VirtualsLobbyState(0)
        // A null dto stops here, after the lobby reset.
        if (virtualsDto == null) return
        // Everything below reads oldDto, which is read before applyVirtualsDto runs, not
        // virtualsDto.
        val oldDto = currentVirtualsDto
        applyVirtualsDto(virtualsDto, updateStreaming = true)
        if (oldDto.upcomingEvents.isNotEmpty()) {
            eventIdTracker = EventIdTracker(oldDto.upcomingEvents[0].isLiveNow, oldDto.upcomingEvents[0].eventId)
            firstParticipantName = if (isMatchdayLayout()) oldDto.upcomingEvents[0].participantNames.getOrNull(0)?.name ?: "" else ""
        } else {
            eventIdTracker = EventIdTracker()
        }
        upcomingCount = if (oldDto.upcomingEvents.isNotEmpty()) oldDto.upcomingEvents.size else 0
        buildTabs()
        selectedTabIndex = tabs.indexOfFirst { it.subKey == oldDto.subKey }
        // With no tab matching the old subKey, each sport's leagues are searched. For example, a
        // match at sport index 2, league 3 selects tab 3 and records 3 for that sport. If several
        // sports match, the last one wins, and with no match the index stays -1.
        if (selectedTabIndex == -1) {
            oldDto.menuItems.forEachIndexed { index, sport ->
                val leagueIndex = sport.virtualUpcomingEvents?.indexOfFirst { it?.subscriptionKey == oldDto.subKey } ?: -1
                if (leagueIndex != -1) {
                    selectedTabIndex = index + 1
                    leagueIndexBySportId[sport.sportId] = leagueIndex
                }
            }
        }
        currentStreamUrl = oldDto.header?.virtualStream?.getOrNull(0)?.streamUrl ?: ""
        upcomingList.clear()
        focusedIndex = 0
        var found = false
        // A pending id found among the upcoming events focuses that index.
        if (pendingEventId.isNotEmpty()) {
            val idx = oldDto.upcomingEvents.indexOfFirst { pendingEventId == it.eventId }
            if (idx != -1) {
                focusedIndex = idx
                found = true
            }
        }
        val hasLastEvent = getSelectedLeague()?.hasLeagueLastEvent ?: false
        oldDto.upcomingEvents.forEachIndexed { index, dto ->
            val model = VirtualUpcomingEventModel(dto, hasLastEvent)
            // If no pending id matched, a first event that is live now and not about to go live
            // moves the focus to index 1.
            if (index == 0 && model.isLiveNow && !model.willGoLive && !found) focusedIndex = 1
            upcomingList.add(model)
        }
        if (oldDto.event != null) completeEvent = oldDto.event.toCompleteEventModel()
        oldDto.upcomingEvents.firstOrNull()?.let { updateCompleteEvent(it) }
        if (isMatchdayLayout()) {
            buildStreamOptions()
            // Keeps each filter type whose market exists on the complete event with a non-empty
            // name. A null filter list gives an empty list.
            marketPairs = oldDto.marketTypesForFilter?.mapNotNull { filter ->
                completeEvent.singleEvent.marketViewModels?.find { it.marketType == filter }?.let { filter to (it.market.name ?: "") }
            }?.filter { it.second.isNotEmpty() } ?: emptyList()
            groupMarketsByType(completeEvent)
        }
        isLoading = false
        // The index sent here can be -1.
        _events.send(VirtualSportsUiEvent.ScreenWidthChanged(selectedTabIndex))
    } else {
        virtualsDto?.let { onVirtualsDataChanged(it) }
    }
}

/*
 * Removes a live event from the overview state and cascades upward. Its markets and their
 * selections go first. The event id is then dropped from its league, the league from its zone, and
 * the zone from its sport, each parent only once it has become empty. For a single event's state
 * it only clears the event.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

/**
 * Payload data object to delete an event together with its markets and selections,
 * and its league, zone and sport once they no longer hold anything.
 */
object EventDeletion : PayLoad() {

    private fun deleteEvent(eventId: Long, liveOverviewState: LiveOverviewState) {
        liveOverviewState.events.remove(eventId)
    }

    private fun deleteLeague(leagueId: Long, eventId: Long, liveOverviewState: LiveOverviewState) {
        // The league is dropped once its event list is null or empty; e.g. [5,7] minus 5 keeps the
        // league, while [5] minus 5 removes it.
        if (liveOverviewState.leagues.containsKey(leagueId)) {
            val league = liveOverviewState.leagues[leagueId]
            league?.eventIdList?.remove(eventId)
            if (league?.eventIdList.isNullOrEmpty()) {
                liveOverviewState.leagues.remove(leagueId)
            }
        }
    }

    private fun deleteMarkets(event: DanaeLiveEvent, liveOverviewState: LiveOverviewState) {
        // Each selection listed by a market is removed before the market, because the market's
        // selectionIdList is no longer reachable once the market is gone.
        event.marketIdList?.forEach { marketId ->
            liveOverviewState.markets?.get(marketId)?.selectionIdList?.forEach { selectionId ->
                liveOverviewState.selections?.remove(selectionId)
            }
            liveOverviewState.markets?.remove(marketId)
        }
    }

    private fun deleteSport(
        sportId: String,
        zoneId: Long,
        leagueId: Long,
        liveOverviewState: LiveOverviewState,
    ) {
        liveOverviewState.sports.byId[sportId]?.let { sport ->
            sport.let {
                // The zone leaves the sport only when both the zone and the league are already
                // gone from state. The sport itself is removed from byId and allIds once it has no
                // zones left.
                if (liveOverviewState.zones[zoneId] == null) {
                    if (liveOverviewState.leagues[leagueId] == null) {
                        it.zoneIdList?.remove(zoneId)
                        if (it.zoneIdList.isNullOrEmpty()) {
                            liveOverviewState.sports.byId.remove(sportId)
                            liveOverviewState.sports.allIds.remove(sportId)
                            liveOverviewState.sports.byIdLeagueIdList[sportId]?.remove(leagueId)
                        }
                    }
                }
            }
        }
    }

    private fun deleteZone(zoneId: Long, leagueId: Long, liveOverviewState: LiveOverviewState) {
        liveOverviewState.zones[zoneId]?.let { zone ->
            zone.leagueIdList?.let { leagueIdList ->
                if (leagueIdList.contains(leagueId)) {
                    // The league is taken out of the zone only if deleteLeague already removed it,
                    // so a league that still holds other events keeps its zone alive.
                    if (liveOverviewState.leagues[leagueId] == null) {
                        zone.leagueIdList?.remove(leagueId)
                        if (zone.leagueIdList.isNullOrEmpty()) {
                            liveOverviewState.zones.remove(zoneId)
                        }
                    }
                }
            }
        }
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        liveEventState.event = null
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        // For an unknown event, nothing is deleted.
        val event = message.getByEventId(liveOverviewState.events) ?: return
        val eventId = message.eventId
        val leagueId = event.leagueId
        val sportId = event.sportId
        val zoneId = event.zoneId
        deleteMarkets(event, liveOverviewState)
        // Order matters here: deleteZone checks that the league is gone, and deleteSport checks
        // that both the zone and the league are gone. Reversing these calls would leave empty
        // parents behind.
        deleteLeague(leagueId, eventId, liveOverviewState)
        deleteZone(zoneId, leagueId, liveOverviewState)
        deleteSport(sportId, zoneId, leagueId, liveOverviewState)
        deleteEvent(eventId, liveOverviewState)
    }

    override fun invalidateVersion(
        versionMap: MutableMap<Long, Long>,
        events: MutableMap<Long, DanaeLiveEvent>,
        id: Long,
        version: Long,
    ) {
        // An id of 0 leaves versionMap unchanged; any other id has its entry removed, and events
        // is never touched.
        if (id == 0L)
            return
        versionMap.remove(id)
    }

    override fun checkVersion(): Boolean {
        return false
    }
}

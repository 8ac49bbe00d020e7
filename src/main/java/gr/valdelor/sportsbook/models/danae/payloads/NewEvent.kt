/*
 * Turns a new-event payload into a DanaeLiveEvent and merges it, together with its sport, zone,
 * league, markets and selections, into the shared LiveOverviewState. handleMessage runs the base
 * handling first, then adds markets and selections, then works out where the league should go
 * among the sport's existing leagues. It works that out before anything is added, so the new
 * league is not yet in that list. Only then does it write the event, league, zone and sport in
 * that order. Each add step leaves existing entries in place and only appends or reorders their id
 * lists.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeLiveDataDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum
import gr.valdelor.sportsbook.models.danae.League
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.danae.Zone

/**
 * Holds the payload fields; markets defaults to empty, while participants, liveData and several
 * ids may be null.
 */
data class NewEvent(
    val sport: Sport,
    val zone: Zone,
    val league: League,
    val markets: List<NewEventMarket> = emptyList(),
    val type: Int?,
    val name: String?,
    val totalMarketsAvailable: Int,
    val url: String?,
    val participants: List<Participant>?,
    val isSuspended: Boolean,
    val isStreamingAvailable: Boolean,
    val isPitchAvailable: Boolean,
    val isOutrightEvent: Boolean,
    val isLive: Boolean,
    val willGoLive: Boolean,
    val isVirtual: Boolean,
    val hasZeroRake: Boolean,
    val startTime: Long,
    val isReversedLayout: Boolean,
    val liveData: DanaeLiveDataDto?,
    val isEnded: Boolean,
    val displayOrder: Int,
    val betradarMatchId: Int?,
    val matchComboEnabled: Boolean?,
    val matchComboAllowedMarketTypes: List<Int>
) : PayLoad() {

    override val typeOfMessage get() = DanaeMessageHandlingTypeEnum.EVENT_IS_NEW

    /**
     * When the state holds no markets (null or empty), neither markets nor selections are added.
     * Otherwise the selections of every payload market are flattened into one list.
     */
    private fun handleMarket(payload: NewEvent, state: LiveOverviewState) {
        if (!state.markets.isNullOrEmpty()) {
            addMarkets(state.markets, payload.markets)
            addSelections(state.selections, payload.markets.flatMap { it.selections })
        }
    }

    override fun handleMessage(
        message: DanaeMessage,
        liveOverviewState: LiveOverviewState
    ) {
        super.handleMessage(message, liveOverviewState)

        // The id and version come from the message envelope, not the payload. marketIdList keeps
        // only market ids, in payload order.
        val event = DanaeLiveEvent(
            id = message.eventId,
            name = name,
            ardSportId = this.sport.sportId,
            displayOrder = this.displayOrder,
            isLive = this.isLive,
            leagueId = league.id,
            liveData = liveData,
            marketIdList = markets.map { it.id }.toMutableList(),
            participants = participants,
            sportId = this.sport.id,
            startTime = startTime,
            totalMarketsAvailable = this.totalMarketsAvailable,
            url = url,
            version = message.version,
            willGoLive = this.willGoLive,
            isSuspended = this.isSuspended,
            isStreamingAvailable = this.isStreamingAvailable,
            isPitchAvailable = this.isPitchAvailable,
            isOutrightEvent = this.isOutrightEvent,
            zoneId = this.zone.id,
            isVirtual = this.isVirtual,
            hasZeroRake = this.hasZeroRake,
            isReversedLayout = this.isReversedLayout,
            isEnded = this.isEnded,
            betradarMatchId = this.betradarMatchId,
            matchComboEnabled = this.matchComboEnabled,
            matchComboAllowedMarketTypes = this.matchComboAllowedMarketTypes
        )

        handleMarket(this, liveOverviewState)

        // objects to inject
        val newLeague = League(
            displayOrder = league.displayOrder,
            eventIdList = mutableListOf(),
            id = league.id,
            name = league.name
        )
        // This fresh zone is stored only if no zone with this id exists; its empty league list
        // then gets this league's id in addZone.
        val newZone = Zone(
            displayOrder = zone.displayOrder,
            id = zone.id,
            name = zone.name,
            leagueIdList = mutableListOf()
        )
        // Only this sport's id is read below, to find the sport already in state.
        val newSport = Sport(
            displayOrder = sport.displayOrder,
            id = sport.id,
            name = sport.name,
            sportId = sport.sportId,
            zoneIdList = mutableListOf()
        )

        // information used to handle sports map
        val existingSport: Sport? = liveOverviewState.sports.byId[newSport.id]
        // When the sport is not yet in state, the lists below are empty and the insert position
        // comes out as -1.
        val allZoneIds = existingSport?.zoneIdList ?: listOf()
        val allZones = liveOverviewState.zones.values.filter { allZoneIds.contains(it.id) }
        val allLeagueIds = allZones.flatMap { it.leagueIdList ?: listOf() }
        // These are all leagues under the sport's zones, ordered by display order, so they can be
        // compared with the new league.
        val allLeagues = liveOverviewState.leagues.values.filter { allLeagueIds.contains(it.id) }.sortedBy { it.displayOrder }

        // For existing display orders 1, 3, 5 and a new league at 4, this gives 2, which addSport
        // uses as an index into the sport's league id list.
        val positionToAddNewLeague = getPositionToAddNewLeague(allLeagues, newLeague)

        // add
        addEvent(event, liveOverviewState)
        addLeague(event.id, liveOverviewState)
        addZone(newZone, liveOverviewState)
        addSport(positionToAddNewLeague, liveOverviewState)
    }

    /**
     * An event with the same id is replaced.
     */
    private fun addEvent(event: DanaeLiveEvent, liveOverviewState: LiveOverviewState) {
        liveOverviewState.events[event.id] = event
    }

    /**
     * The payload's league is stored only when absent. Its event list is then rebuilt from the
     * events map, so ids with no stored event drop out. Two events with display order 1 and start
     * times 200 and 100 end up with the 100 one first.
     */
    private fun addLeague(eventId: Long, liveOverviewState: LiveOverviewState) {
        if (liveOverviewState.leagues[league.id] == null) {
            liveOverviewState.leagues[league.id] = league
        }
        liveOverviewState.leagues[league.id]?.let { existingLeague ->
            // keep the league's events ordered by display order, then start time, then id
            existingLeague.eventIdList = liveOverviewState.events.values
                .filter { existingLeague.eventIdList?.contains(it.id) == true || it.id == eventId }
                .sortedWith(compareBy({ it.displayOrder }, { it.startTime }, { it.id }))
                .map { it.id }
                .toMutableList()
        }
    }

    /**
     * A league id already in the zone's list is not added again.
     */
    private fun addZone(zone: Zone, liveOverviewState: LiveOverviewState) {
        if (liveOverviewState.zones[zone.id] == null) {
            liveOverviewState.zones[zone.id] = zone
        }
        // When the zone's league list is null, it is created holding this league.
        liveOverviewState.zones[zone.id]?.let { existingZone ->
            if (existingZone.leagueIdList == null) {
                existingZone.leagueIdList = mutableListOf(league.id)
                return
            }
            existingZone.leagueIdList?.let { leagueIdList ->
                if (!leagueIdList.contains(league.id)) {
                    leagueIdList.add(league.id)
                }
            }
        }
    }

    /**
     * A sport not yet in state is added to byId, appended to allIds and given a league list
     * holding only this league. After that, the zone id is appended to its zone list if missing.
     */
    private fun addSport(positionToAddLeague: Int, liveOverviewState: LiveOverviewState) {
        if (liveOverviewState.sports.byId[sport.id] == null) {
            liveOverviewState.sports.byId[sport.id] = sport
            liveOverviewState.sports.allIds.add(sport.id)
            liveOverviewState.sports.byIdLeagueIdList[sport.id] = mutableListOf(league.id)
        }
        liveOverviewState.sports.byId[sport.id]?.let { existingSport ->
            val zoneIdList = existingSport.zoneIdList ?: mutableListOf()
            if (!zoneIdList.contains(zone.id)) {
                zoneIdList.add(zone.id)
            }
            existingSport.zoneIdList = zoneIdList
        }
        val sports = liveOverviewState.sports
        val byIdLeagueIdList = liveOverviewState.sports.byIdLeagueIdList
        // Skipped when the league is already listed for the sport.
        if (byIdLeagueIdList[sport.id]?.contains(league.id) != true) {
            val leagueIds = byIdLeagueIdList[sport.id]?.also { ids ->
                if (!ids.contains(league.id)) {
                    // With ids [a, b, c], position 2 gives [a, b, new, c]. Position 3 or -1 falls
                    // through to appending at the end.
                    if (positionToAddLeague >= 0 && positionToAddLeague < ids.size) {
                        ids.add(positionToAddLeague, league.id)
                    } else {
                        ids.add(league.id)
                    }
                }
            } ?: mutableListOf()
            if (leagueIds.isNotEmpty()) {
                byIdLeagueIdList[sport.id] = leagueIds
            }
        }
        sports.byIdLeagueIdList = byIdLeagueIdList
    }

    /**
     * Returns the slot of the first league whose display order is greater than the new one's.
     * For example, with leagues ordered 1, 3, 5 and a new league at 4, this returns 2. It returns
     * -1 when none is greater.
     */
    private fun getPositionToAddNewLeague(allLeagues: List<League>, newLeague: League): Int = allLeagues.indexOfFirst { it.displayOrder > newLeague.displayOrder }

    /**
     * This payload always reports false here.
     */
    override fun checkVersion(): Boolean {
        return false
    }

    override fun invalidateVersion(
        versionMap: MutableMap<Long, Long>,
        events: MutableMap<Long, DanaeLiveEvent>,
        id: Long,
        version: Long) {
        // The call is ignored when both id and version are zero. Otherwise the version is recorded
        // for the id, and the events map is not touched.
        if (id == 0L && version == 0L) {
            return
        }
        versionMap[id] = version
    }
}

/*
 * Builds and filters the flat adapter list for the live screen. buildGroupedList sorts the rows
 * under each sport header, then rebuilds fullSportList with a league header inserted wherever the
 * league changes. On the way it fills per-league maps for all events, favourites, streams and
 * e-league selections, and a per-sport map. filterSportList later walks that grouped list against
 * the filtered sport and league maps and the current tab to produce what is shown, holding back
 * hidden league headers until an event under them passes. createListItem and the star state and
 * target types supply the league header rows.
 */
package gr.valdelor.sportsbook.live.adapter.helpers

import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.helpers.LiveEventComparator
import gr.valdelor.sportsbook.live.adapter.listitems.LiveLeagueHeaderItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem.LeagueKey
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem.RegionKey
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum

object LiveSportListBuilder {
    /**
     * Groups rows by league id. The first call for an id stores the given header as element 0, and
     * later calls for the same id ignore their header.
     */
    fun addToLeagueMap(
        leagueId: String,
        leagueHeader: LiveListItem?,
        eventItem: LiveListItem?,
        leagueMap: MutableMap<String, MutableList<LiveListItem?>>
    ) {
        if (!leagueMap.containsKey(leagueId)) {
            leagueMap[leagueId] = mutableListOf(leagueHeader)
        }
        leagueMap[leagueId]?.let { list ->
            if (eventItem?.eventViewModel?.flagged != true) {
                list.add(eventItem)
            }
        }
    }
    /**
     * Produces the visible list in one pass. The sport and league flags set by header rows apply
     * to the rows that follow them, so the input must keep the grouped order built by
     * buildGroupedList.
     */
    fun filterSportList(
        fullSportList: List<LiveListItem?>,
        filteredSportMap: Map<String, Any?>,
        filteredLeagueMap: Map<String, List<LiveListItem?>>,
        currentTab: BadgeTabLayoutEnum
    ): List<LiveListItem?> {
        var sportIsVisible: Boolean
        var sportHasEvents: Boolean
        var pendingLeagueHeader: LiveListItem? = null
        var eventItem: LiveListItem

        var isLeagueVisible: Boolean
        val finalSportList: MutableList<LiveListItem?> = ArrayList()
        // Holds the league ids already emitted, so a visible league header appears at most once
        // even if it repeats in the input.
        val leagueMap: MutableSet<String> = LinkedHashSet()
        sportIsVisible = false
        sportHasEvents = false
        isLeagueVisible = false

        fullSportList.forEach { innerMap ->
            if (innerMap != null) {
                when (innerMap.viewType) {
                    // A sport header shows when its collapseKey is in filteredSportMap. A filter
                    // picker header shows only when the sport has events and its visible flag is
                    // false. Neither shows when collapsed.
                    ListItemType.TYPE_LIVE_SPORT_HEADER.code, ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code-> {
                        sportIsVisible = innerMap.visible
                        sportHasEvents = filteredSportMap.containsKey(innerMap.collapseKey)
                        val isSport = innerMap.viewType == ListItemType.TYPE_LIVE_SPORT_HEADER.code
                        val sportWithEvents = isSport && sportHasEvents
                        val nameHeader = !isSport && sportHasEvents && !sportIsVisible
                        val show = (sportWithEvents || nameHeader) && !innerMap.isCollapsed
                        if (show) {
                            finalSportList.add(innerMap)
                        }
                        // Entering a new sport drops any league header still waiting for an event.
                        pendingLeagueHeader = null
                    }
                    ListItemType.TYPE_LIVE_LEAGUE_HEADER.code -> {
                        isLeagueVisible = innerMap.visible

                        val filteredLeagueList =
                            filteredLeagueMap[innerMap.league!!.id]

                        // A sport whose visible flag is set hides all of its leagues and events.
                        // league!! requires every league header to carry a league.
                        val showLeague = !sportIsVisible
                                && sportHasEvents
                                && filteredLeagueList != null
                                && filteredLeagueList.isNotEmpty()
                                && !innerMap.isCollapsed

                        if (showLeague) {
                            if (isLeagueVisible) {
                                if (leagueMap.add(innerMap.league?.id ?: "")) {
                                    finalSportList.add(innerMap)
                                }
                                pendingLeagueHeader = null
                            } else {
                                // added only together with its first shown event
                                pendingLeagueHeader = innerMap
                            }
                        } else {
                            pendingLeagueHeader = null
                        }
                    }
                    ListItemType.TYPE_LIVE_EVENT.code, ListItemType.TYPE_SIXPACK_EVENT.code,
                    ListItemType.TYPE_LIVE_EVENT_MORE_SELECTIONS.code -> {
                        eventItem = innerMap
                        // isLeagueVisible holds the flag of the most recent league header, so
                        // events of a league with visible set are dropped.
                        if (!sportIsVisible && !isLeagueVisible) {
                            // Each tab admits a different subset: STREAMS needs an available
                            // stream, MY_LIVE needs a flagged event, and E_LEAGUES needs a
                            // selected item. Any other tab admits all. eventViewModel!! requires a
                            // view model on every event under the first two tabs.
                            val allowBasedOnTab = when (currentTab) {
                                BadgeTabLayoutEnum.STREAMS -> eventItem.eventViewModel!!.isStreamAvailable()
                                BadgeTabLayoutEnum.MY_LIVE -> eventItem.eventViewModel!!.flagged
                                BadgeTabLayoutEnum.E_LEAGUES -> eventItem.isSelected
                                else -> true
                            }
                            if (allowBasedOnTab && !eventItem.isCollapsed) {
                                // For example, a held-back league header L followed by events E1
                                // and E2 that both pass yields L, E1, E2. If no event passes, L is
                                // never added.
                                if (pendingLeagueHeader != null) {
                                    finalSportList.add(pendingLeagueHeader)
                                }
                                finalSportList.add(eventItem)
                                pendingLeagueHeader = null
                            }
                        }
                    }
                }
            }
        }
        return finalSportList
    }

    /**
     * Builds the league header for an event from its region, league and sport. The collapse map
     * goes through an unchecked cast, so its values must be Boolean.
     */
    fun createListItem(
        allLeaguesOfSportAreCollapsedMap: Map<String, Any?>,
        event: LiveEventDto,
        position: Int,
        leagueStarState: LeagueStarState?,
        leagueStarTarget: LeagueStarTarget?,
        tag: String,
        userFavourites: FavouriteStoreImpl
    ): LiveLeagueHeaderItem? {
        return LiveLeagueHeaderItem(
            RegionKey(
                event.regionId,
                event.regionName
            ),
            LeagueKey(
                event.leagueId,
                event.leagueDescription
            ),
            event.sportId,
            allLeaguesOfSportAreCollapsedMap as Map<String, Boolean>,
            position,
            event.isVirtual,
            leagueStarState,
            leagueStarTarget,
            tag,
            userFavourites
        )
    }

    /**
     * Star state of a league header. Each object equals only an instance of its own type, has a
     * fixed hash consistent with that, and prints a short label.
     */
    abstract class LeagueStarState {
        object StarredState : LeagueStarState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is StarredState
            }

            override fun hashCode(): Int = -689419183

            override fun toString(): String {
                return "Starred"
            }
        }

        object LoadingState : LeagueStarState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is LoadingState
            }

            override fun hashCode(): Int = 1544418446

            override fun toString() = "Loading"
        }
    }

    /**
     * Star target attached to a league header; buildGroupedList picks one for every header it
     * builds.
     */
    abstract class LeagueStarTarget {
        object StarredLeague : LeagueStarTarget()
        object UnstarredLeague : LeagueStarTarget()
    }

    /**
     * Regroups fullSportList in place and fills the passed maps. headerPositions must be ascending
     * indices of header rows in fullSportList. The maps are only added to, so entries from earlier
     * runs stay unless the caller clears them.
     */
    fun buildGroupedList(
        sortMode: Int,
        headerPositions: List<Number>,
        fullSportList: MutableList<LiveListItem?>,
        sportListMap: MutableMap<String, List<LiveListItem?>>,
        leaguesMap: MutableMap<String, MutableList<LiveListItem?>>,
        leagueListMapWithStream: MutableMap<String, MutableList<LiveListItem?>>,
        leagueListMapWithFavorites: MutableMap<String, MutableList<LiveListItem?>>,
        allLeaguesOfSportAreCollapsedMap: Map<String, Any?>,
        leagueStarStates: Map<String, LeagueStarState>,
        tag: String,
        userFavourites: FavouriteStoreImpl,
        leagueListMapWithELeagues: MutableMap<String, MutableList<LiveListItem?>>
    ) {
        // SportOfHeader holds the sport of the current header!
        var sportOfHeader: SportDto? = null
        var currentLeagueId: String
        var leagueHeader: LiveListItem?
        var eventsWithoutLeague = mutableListOf<LiveListItem?>()
        val sublist = mutableListOf<LiveListItem?>()

        // sort the items under each header unless sortMode is 4
        if (sortMode != 4) {
            // For example, headers at [0, 3] in a list of 6 rows sort rows 1 to 2 under the first
            // header and rows 4 to 5 under the second. A header followed by exactly one row copies
            // that row unsorted.
            for (pos in headerPositions.indices) {
                sublist.add(fullSportList[headerPositions[pos].toInt()])
                val from = headerPositions[pos].toInt() + 1
                val i = pos + 1
                val to = if (i == headerPositions.size) fullSportList.size else headerPositions[i].toInt()
                // A header in the last row gives the empty range from size to size, which sorts
                // nothing.
                if (from != to - 1) {
                    val toSort = fullSportList.subList(from, to)
                    // The sort mode is written to the comparator's shared property before each
                    // sort.
                    LiveEventComparator.sortMode = sortMode
                    (toSort as MutableList<LiveListItem>).sortWith(LiveEventComparator.instance)
                    sublist.addAll(ArrayList(toSort))
                } else {
                    sublist.add(fullSportList[from])
                }
            }
            // the sorted items are added back to fullSportList below
            fullSportList.clear()
        }

        // reset to map
        if (sublist.size > 0) {
            currentLeagueId = ""
            leagueHeader = null
            sublist.forEach { item ->
                when (item?.viewType) {
                    ListItemType.TYPE_LIVE_SPORT_HEADER.code -> {
                        // A new sport header closes the previous sport: its collected rows,
                        // including league headers, are stored under its sportId and the buffer is
                        // reset.
                        if (sportOfHeader != null) {
                            sportListMap[sportOfHeader!!.sportId] = ArrayList(eventsWithoutLeague)
                            eventsWithoutLeague.clear()
                        }
                        sportOfHeader = item?.sport
                        fullSportList.add(item)
                        // Header rows return early, so they never get a league header and never
                        // enter the league maps.
                        return@forEach
                    }
                    ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code -> {
                        // Filter picker rows go into the sport's buffer but, like sport headers,
                        // skip league handling.
                        eventsWithoutLeague.add(item)
                        fullSportList.add(item)
                        return@forEach
                    }
                    else -> {
                        val event = item?.liveEvent
                        // Every row with a live event gets a freshly built header, but that header
                        // enters the list only when its league id differs from the current one.
                        if (event != null) {
                            val leagueKey = event.getLeagueId()
                            val starState = leagueStarStates[leagueKey]

                            // The star target depends on whether any league is still loading
                            val isLoading =
                                leagueStarStates.values.containsStateOf<LeagueStarState.LoadingState>()
                            val target =
                                if (isLoading) LeagueStarTarget.StarredLeague else LeagueStarTarget.UnstarredLeague

                            leagueHeader = createListItem(
                                allLeaguesOfSportAreCollapsedMap = allLeaguesOfSportAreCollapsedMap,
                                event = event,
                                position = sortMode,
                                leagueStarState = starState,
                                leagueStarTarget = target,
                                tag = tag,
                                userFavourites = userFavourites
                            )
                        } else if (currentLeagueId == "" && event != null) {
                            leagueHeader = LiveListItem.createLeagueHeaderItem(
                                RegionKey(
                                    event.regionId,
                                    event.getRegionName()
                                 ),
                                LeagueKey(
                                    event.getLeagueId(),
                                    event.getLeagueDescription()
                                 ),
                                event.getSportId(),
                                allLeaguesOfSportAreCollapsedMap as Map<String?, Boolean>,
                                sortMode,
                                event.isVirtual,
                                userFavourites
                            )
                        } else if (event != null && currentLeagueId != event.getLeagueId()) {
                            leagueHeader =  LiveListItem.createLeagueHeaderItem(
                                RegionKey(
                                    event.regionId,
                                    event.getRegionName()
                                ),
                                LeagueKey(
                                    event.getLeagueId(),
                                    event.getLeagueDescription()
                                ),
                                event.getSportId(),
                                allLeaguesOfSportAreCollapsedMap as Map<String?, Boolean>,
                                sortMode,
                                event.isVirtual,
                                userFavourites
                            )
                        } else {
                            // A row without a live event reuses the header stored first for the
                            // current league, or null if there is none.
                            leagueHeader = leaguesMap[currentLeagueId]?.get(0)
                        }
                    }
                }

                // For example, events from leagues A, A and B give header A, event, event, header
                // B, event.
                if (leagueHeader?.league?.id != currentLeagueId) {
                    // insert league header into both lists and set it as currentLeagueId
                    var index = fullSportList.size
                    var listIndex = eventsWithoutLeague.size
                    fullSportList.add(index, leagueHeader)
                    eventsWithoutLeague.add(listIndex, leagueHeader)
                    // A header without a league id resets currentLeagueId to empty.
                    currentLeagueId = leagueHeader?.league?.id ?: ""
                }

                fullSportList.add(item)
                // The header passed here is stored only the first time a league id is seen.
                addToLeagueMap(currentLeagueId, leagueHeader, item, leaguesMap)

                // The favourites, stream and e-league maps are keyed by the header's league id, or
                // by an empty key when there is none, and one event can land in more than one map.
                if (item?.eventViewModel?.flagged == true) {
                    leagueListMapWithFavorites.getOrPut(
                        (leagueHeader?.league?.id ?: "")
                    ) { ArrayList() }.add(item)
                }

                if (item?.eventViewModel?.isStreamAvailable() == true) {
                    leagueListMapWithStream.getOrPut((leagueHeader?.league?.id ?: "")) { ArrayList() }.add(item)
                }

                if (item?.isSelected == true) {
                    leagueListMapWithELeagues.getOrPut(
                        (leagueHeader?.league?.id ?: "")
                    ) { ArrayList() }.add(item)
                }

                // Every non-header row also joins the sport buffer that feeds sportListMap.
                eventsWithoutLeague.add(item)
            }
            // Record to map
            if (sportOfHeader != null) {
                sportListMap[sportOfHeader!!.sportId] = ArrayList(eventsWithoutLeague)
                eventsWithoutLeague.clear()
            }
        }
    }
    /**
     * Tests each value's runtime type against the reified T.
     */
    private inline fun  <reified T : LeagueStarState> Collection<LeagueStarState>.containsStateOf() =
        any { it is T }
}

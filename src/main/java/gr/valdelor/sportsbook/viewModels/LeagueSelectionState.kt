/*
 * Builds and holds the league picker's selection state for one sport DTO. The constructor turns
 * region groups into items and indexes every filtered league item by league id. It then marks top
 * leagues found in the initial ids, wraps the additional sports, runs the text filter, and stores
 * the groups that still have visible regions in result. Afterwards, setLeagueSelected and
 * clearSelections change the item flags and selectedLeagues, so the region, group and top-league
 * flags must follow each change.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.SportsIdDto

class LeagueSelectionState(
    val sportsIdDto: SportsIdDto,
    initialLeagueIds: ArrayList<String>?
) {
    val topLeagues = arrayListOf<LeagueItem>()
    val regionGroups = arrayListOf<RegionGroupItem>()
    val additionalSports = arrayListOf<AdditionalSportHolder>()

    /**
     * One league id can map to several items when that league is listed under more than one
     * region. LinkedHashSet keeps insertion order and drops equal items.
     */
    val leagueIdToSelections = mutableMapOf<String, LinkedHashSet<LeagueItem>>()
    val selectedLeagues = arrayListOf<LeagueItem>()
    val selectedLeagueIds = arrayListOf<String>()

    val filterText = ""
    /**
     * Assigned only in init. It holds the groups whose filtered selection has at least one region.
     */
    var result: List<RegionGroupItem> = listOf()
        private set

    init {
        sportsIdDto.regionGroups?.forEach { region ->
            RegionGroupItem(region, initialLeagueIds, filterText).also { item ->
                if (item.regions.isNotEmpty()) {
                    regionGroups.add(item)

                    item.regions.forEach { region ->
                        region.filteredLeagues.forEach { league ->
                            leagueIdToSelections.getOrPut(
                                key = league.league.leagueId,
                                defaultValue = { LinkedHashSet() }
                            ).add(league)
                        }
                    }
                }
            }
        }

        sportsIdDto.topLeagues.orEmpty().map { league ->
            val leagueItem = LeagueItem(league = league, forced = true, parent = null)
            // Top league items are forced and have no parent region, so setLeagueSelected does not
            // update region flags for them. selectedLeagueIds is a list, so a matching id is added
            // here and again for each indexed item in the loop below. For example, a preselected
            // top league also listed under two regions appears three times.
            if (initialLeagueIds?.contains(league.leagueId) == true) {
                leagueItem.selected = true
                selectedLeagueIds.add(league.leagueId)
            }
            topLeagues += leagueItem
        }

        additionalSports += sportsIdDto.additionalSports?.map { sport ->
            AdditionalSportHolder(sport)
        } ?: emptyList()

        // Each initial id adds all of its indexed items to selectedLeagues. An id that matches
        // only a top league adds nothing here, because top league items are not indexed.
        initialLeagueIds?.takeIf { it.isNotEmpty() }?.forEach { leagueId ->
            leagueIdToSelections[leagueId]?.onEach { leagueSelection ->
                selectedLeagues += leagueSelection
                selectedLeagueIds.add(leagueId)
            }
        }

        // Apply the text filter to leagues and regions of every group
        val textFilter = filterText
        regionGroups.forEach { item ->
            item.apply { this.textFilter = textFilter }
            item.regions.forEach { region ->
                region.textFilter = textFilter
                // placeholderState keeps the region's leagues whose name contains the filter,
                // ignoring case.
                region.placeholderState = region.filteredLeagues.filter { leagueItem ->
                    leagueItem.league.leagueName.contains(
                        other = region.textFilter,
                        ignoreCase = true
                    )
                }
            }

            // A region stays visible if any of its leagues matched. Otherwise it stays only if its
            // own region name contains the group filter.
            item.selection = item.regions.filter { region ->
                when {
                    region.placeholderState?.isNotEmpty() == true -> true
                    else -> region.regionDto.regionName.contains(
                        other = item.textFilter,
                        ignoreCase = true
                    )
                }
            }
        }

        result = regionGroups.filter { region ->
            !region.selection.isNullOrEmpty()
        }
    }

    fun clearSelections() {
        if (topLeagues.isNotEmpty()) {
            topLeagues.forEach { league ->
                league.selected = false
            }
        }

        regionGroups.forEach { group ->
            group.hasMatches = false
            group.regions.forEach { region ->
                region.setAllSelected(group.hasMatches)
            }
            if (group.hasMatches) {
                group.isExpanded = true
            }
        }

        // selectedLeagueIds is left as it is, and only the item list is emptied.
        selectedLeagues.clear()
    }

    fun getLeagueSelections(leagueId: String): Set<LeagueItem> =
        leagueIdToSelections[leagueId].orEmpty()

    fun setLeagueSelected(league: LeagueItem, targetState: Boolean, fixtureLimit: Int): Boolean {
        when {
            // Selecting fails, with no change made, once the count would pass the limit. For
            // example, with a limit of 5 and 5 already selected, the sixth selection returns
            // false. Deselecting always goes ahead.
            targetState && selectedLeagues.size + 1 > fixtureLimit -> return false
            else -> {
                val region = league.parent
                league.selected = targetState
                if (targetState) {
                    selectedLeagues += league
                } else {
                    selectedLeagues.remove(league)
                }
                region?.run {
                    val visibleLeagues = filteredLeagues
                    // A region with no filtered leagues gets true here, because a count of 0
                    // equals a size of 0.
                    allSelected = visibleLeagues.count { it.selected } == visibleLeagues.size
                }
                val regionGroup = region?.regionGroup
                if (regionGroup != null) {
                    // The group is flagged only when every one of its regions is fully selected.
                    regionGroup.hasMatches =
                        regionGroup.regions.count { it.allSelected } == regionGroup.regions.size
                }

                // Keep the matching top league in sync with its selections
                val leagueId = league.league.leagueId
                getLeagueSelections(leagueId).also { items ->
                    val topLeague =
                        topLeagues.firstOrNull { top -> top.league.leagueId == leagueId }
                    // The top league becomes selected only when every indexed item for this id is
                    // selected. An id with no indexed items leaves the top league unchanged.
                    if (items.isNotEmpty() && topLeague != null) {
                        topLeague.selected = items.none { !it.selected }
                    }
                }
            }
        }
        return true
    }
}

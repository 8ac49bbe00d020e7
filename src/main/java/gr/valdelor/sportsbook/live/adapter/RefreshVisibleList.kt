/*
 * Rebuilds the adapter's visible list for the selected tab and publishes it. A SPORTS tab is
 * handed to handleSportsTab, which returns at once. Every other tab clears visibleItems, fills it
 * from mainItems, then appends the footer and emits the diff. The My Live tab builds two sections,
 * each opened by a PinnedEventHeaderItem, filled only once its load flag is set, and given an
 * empty placeholder when it has no rows.
 */
package gr.valdelor.sportsbook.live.adapter

import com.betano.sportsbook.R
import gr.valdelor.sportsbook.live.adapter.helpers.LiveSportListBuilder
import gr.valdelor.sportsbook.live.adapter.listitems.EmptyFavouritesItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveSportHeaderItem
import gr.valdelor.sportsbook.live.adapter.listitems.PinnedEventHeaderItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType
import gr.valdelor.sportsbook.live.adapter.listitems.GenericListItem
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum

internal suspend fun LiveOverviewAdapterDelegateRefactoring.refreshVisibleList() {
    val currentTab = this.currentTab

    // A null tab skips this branch and every branch below, ending in the else case.
    if (currentTab != null && currentTab.type == BadgeTabLayoutEnum.SPORTS) {
        handleSportsTab(currentTab.sportIndex, true)
        return
    }

    // Every other tab rebuilds the list from scratch, so no rows from the previous tab remain.
    this.visibleItems.clear()

    when {
        (currentTab?.isStreamsTab() == true) -> {
            val list = LiveSportListBuilder.filterSportList(
                this.mainItems,
                this.streamItemsBySport,
                this.streamAvailableItems,
                BadgeTabLayoutEnum.STREAMS
            )
            this.visibleItems.addAll(list)
        }

        currentTab?.isMyLiveTab() == true -> {
            val list = LiveSportListBuilder.filterSportList(
                this.mainItems,
                this.favouriteItemsBySport,
                this.boostedItemsBySport,
                BadgeTabLayoutEnum.MY_LIVE
            )

            // Favorites Events Logic
            val favouriteEvents = favouriteItemsBySport.values.flatMap { it }
            // Counts every favourite item across all sports, not only those that pass the filter;
            // the same count is also passed to the leagues header below.
            val favoriteCount = favouriteEvents.size

            val pinnedHeader = PinnedEventHeaderItem(
                "Favorites Events",
                favoriteCount,
                this.isInitialized,
                false,
                R.string.mylive___pinned_events_title,
                R.drawable.ic_star_colored,
                0,
                0
            )
            this.visibleItems.add(pinnedHeader)
            // Until isInitialized is set, only the section header is shown, with no rows and no
            // placeholder.
            if (this.isInitialized) {
                this.visibleItems.addAll(list)
                if (list.isEmpty()) {
                    this.visibleItems.add(
                        EmptyFavouritesItem(
                            "Favorites Events",
                            R.string.mylive___empty_pinned_message,
                            R.drawable.ic_star_unselected
                        )
                    )
                }
            }

            // Favorites Leagues Logic
            val favoriteLeagueEvents = mutableListOf<LiveListItem>()
            // sport headers waiting for a league or event of that sport to be added
            val itemsToBeRemoved = mutableListOf<LiveListItem>()
            // Guards only league headers added directly in the league branch, so each such league
            // id adds one header.
            val addedLeagueIds = LinkedHashSet<String>()

            val mainListItems = this.mainItems
            val sportsSettings = this.sportsList
            var pendingLeagueHeader: LiveListItem? = null
            var isSportHide = false
            var isLeagueHide = false
            var isSportInSettings = false
            var isLeagueInSettings = false

            // Walks mainItems in order, tracking the current sport and league. For example, take a
            // sport header S and a league header L1, both in the settings with isVisible false,
            // followed by events E1 and E2, then a league L2 not in the settings and its event E3.
            // The result is S, L1, E1, E2. S is held, L1 becomes pending, and E1 flushes both. E3
            // is skipped because L2 cleared isLeagueInSettings.
            for (item in mainListItems) {
                if (item == null) continue
                when (item.viewType) {
                    ListItemType.TYPE_LIVE_SPORT_HEADER.code, ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code -> {
                        isSportHide = item.isVisible
                        isSportInSettings =
                            sportsSettings?.any { it?.sportId == item.sportId } == true
                        val isSportHeader = item.viewType == ListItemType.TYPE_LIVE_SPORT_HEADER.code
                        if (isSportHeader) {
                            // A new sport header drops any held headers of the previous sport that
                            // never received a league or event.
                            itemsToBeRemoved.clear()
                        }
                        // A sport header in the settings always qualifies, but a filter picker
                        // header qualifies only when isSportHide is false. With isSportHide true
                        // the header goes straight into the result; otherwise it is held until
                        // content of that sport is added.
                        if ((isSportHeader && isSportInSettings) || (!isSportHeader && isSportInSettings && !isSportHide)) {
                            if (isSportHide) {
                                favoriteLeagueEvents.add(item)
                            } else {
                                itemsToBeRemoved.add(item)
                            }
                        }
                        pendingLeagueHeader = null
                        isLeagueInSettings = false
                    }

                    ListItemType.TYPE_LIVE_LEAGUE_HEADER.code -> {
                        isLeagueHide = item.isVisible
                        isLeagueInSettings =
                            sportsSettings?.any { it?.leagueId == item.league.leagueId } == true
                        if (!isSportHide && isSportInSettings && isLeagueInSettings) {
                            if (!isLeagueHide) {
                                // added only together with its first event
                                pendingLeagueHeader = item
                                // continue keeps pendingLeagueHeader set for the events that
                                // follow; every other path clears it.
                                continue
                            }
                            if (addedLeagueIds.add(item.league.leagueId)) {
                                favoriteLeagueEvents.addAll(itemsToBeRemoved)
                                itemsToBeRemoved.clear()
                                favoriteLeagueEvents.add(item)
                            }
                        }
                        pendingLeagueHeader = null
                    }

                    ListItemType.TYPE_LIVE_EVENT.code, ListItemType.TYPE_SIXPACK_EVENT.code, ListItemType.TYPE_LIVE_EVENT_MORE_SELECTIONS.code -> {
                        // Events pass only under a league in the settings with both hide flags
                        // false. Each added event first flushes held sport headers and the pending
                        // league header, so headers appear only above content.
                        if (!isLeagueInSettings || isSportHide || isLeagueHide) continue
                        favoriteLeagueEvents.addAll(itemsToBeRemoved)
                        itemsToBeRemoved.clear()
                        pendingLeagueHeader?.let { favoriteLeagueEvents.add(it) }
                        favoriteLeagueEvents.add(item)
                        pendingLeagueHeader = null
                    }
                }
            }

            // Sport headers are replaced by new instances marked expanded, with the selected index
            // taken from favouriteSportIds or 0, so the headers in mainItems keep their own state.
            // All other rows pass through unchanged.
            val unSelectedfavoriteLeagueEvents = favoriteLeagueEvents.map {
                if (it is LiveSportHeaderItem) {
                    val expandedItem = LiveSportHeaderItem(
                        it.sport,
                        it.sportsHeaderDataSources,
                        it.tag,
                        this.userFavourites
                    )
                    expandedItem.isExpanded = true
                    expandedItem.selectedIndex = this.favouriteSportIds[expandedItem.sportId] ?: 0
                    return@map expandedItem
                }
                return@map it
            }

            this.visibleItems.add(
                PinnedEventHeaderItem(
                    "Favorites Leagues",
                    0,
                    this.hasSportsLoaded,
                    true,
                    R.string.mylive___favorites_leagues_title,
                    R.drawable.ic_shield_colored,
                    R.string.mylive___favorites_leagues_info_message,
                    favoriteCount
                )
            )
            // The leagues section shows rows only after hasSportsLoaded is set, just as the events
            // section waits for isInitialized.
            if (this.hasSportsLoaded) {
                this.visibleItems.addAll(unSelectedfavoriteLeagueEvents)
                if (unSelectedfavoriteLeagueEvents.isEmpty()) {
                    this.visibleItems.add(
                        EmptyFavouritesItem(
                            "Favorites Leagues",
                            R.string.mylive___empty_favorites_leagues_message,
                            R.drawable.ic_shield
                        )
                    )
                }
            }
        }

        currentTab?.isELeaguesTab() == true -> {
            val eList = LiveSportListBuilder.filterSportList(
                this.mainItems,
                this.leagueFavouriteItems,
                this.eLeagueAvailableItems,
                BadgeTabLayoutEnum.E_LEAGUES
            )
            // An empty filter result shows the empty-list item instead of a blank list.
            if (eList.isEmpty()) {
                this.visibleItems.add(GenericListItem(ListItemType.TYPE_EMPTY_LIST.code))
            } else {
                this.visibleItems.addAll(eList)
            }
        }

        else -> {
            // Any other tab shows the empty list item
            this.visibleItems.add(GenericListItem(ListItemType.TYPE_EMPTY_LIST.code))
        }
    }

    // Reached by every tab except SPORTS, once visibleItems is complete.
    addFooter()
    emitListDiff()
}

/*
 * Handles a click on a league header by adding or removing that league's entry in the user
 * favourites under type 11. Unless the click came from the all-leagues trigger, it also updates
 * the sport's flag in leagueHeaderByLeague and logs an analytics event, then it refreshes the
 * sports. The header is looked up in visibleItems, so only a league currently shown can be
 * toggled, and its isVisible value chooses both the settings action and the event label.
 */
package gr.valdelor.sportsbook.live.adapter

import common.models.SettingItem
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.live.adapter.listitems.LiveLeagueHeaderItem

internal suspend fun LiveOverviewAdapterDelegateRefactoring.onLeagueViewClicked(
    areAllLeaguesTriggered: Boolean,
    leagueId: String?
) {
    val headerItems = visibleItems.filterIsInstance<LiveLeagueHeaderItem>()
    // A null or unmatched leagueId returns here, before any settings change or refresh.
    val leagueHeader = headerItems.find { it.league.leagueId == leagueId } ?: return

    // Favorites toggle, kept under setting type 11
    val leagueFavouritesHandler = this.userFavourites
    val prevLeagueId: String = leagueHeader.league.leagueId
    // A header with isVisible false gets its league added and saved; one with isVisible true has
    // it removed. Each branch checks the index id first, so a repeated click never adds twice or
    // removes an absent entry; items must be non-null here or the !! throws.
    if (!leagueHeader.isVisible) {
        leagueFavouritesHandler.createItem(11, prevLeagueId, false)
            .let { item ->
                if (!leagueFavouritesHandler.items!!.containsKey(
                        SettingItem.getIndexId(
                            prevLeagueId,
                            11
                        )
                    )
                ) {
                    leagueFavouritesHandler.putItem(item, 11)
                    leagueFavouritesHandler.save()
                }
            }
    } else {
        leagueFavouritesHandler.createItem(11, prevLeagueId, false)
            .let { item ->
                if (leagueFavouritesHandler.items!!.containsKey(
                        SettingItem.getIndexId(
                            prevLeagueId,
                            11
                        )
                    )
                ) {
                    leagueFavouritesHandler.removeItem(item, 11)
                }
            }
    }

    // The all-leagues trigger skips the flag and analytics steps, but the settings change above
    // still stands and refreshSports still runs.
    if (!areAllLeaguesTriggered) {
        if (leagueHeader.isVisible) {
            // reported as a league expand
            leagueHeaderByLeague.let {
                // After the removal above, the sport no longer has all its leagues in the
                // settings, so its flag is cleared.
                it[leagueHeader.sportId] = false
            }

            analyticsEngine.onEvent(
                LiveOverviewAnalytics.Factory.buildEvent(
                    "Collapse_All_Leagues",
                    "Collapse All Leagues",
                    "League Expand",
                    leagueHeader.league.name
                ).apply {
                    properties.putString("pageType", AnalyticsPageType.LIVEOVERVIEW.fragmentName)
                    properties.putString("sportType", leagueHeader.sportId)
                })
        } else {
            // reported as a league collapse; the sport is marked once all its leagues are in the settings
            val sportLeaguesList = getLeagueIdsForSport(leagueHeader.sportId, sports)
                .filterNot { sportLeagueId ->
                    leagueFavouritesHandler.contains(
                        11,
                        sportLeagueId
                    )
                }
            if (sportLeaguesList.isEmpty()) {
                leagueHeaderByLeague.let {
                    it[leagueHeader.sportId] = true
                }

            }

            analyticsEngine.onEvent(
                LiveOverviewAnalytics.Factory.buildEvent(
                    "Collapse_All_Leagues",
                    "Collapse All Leagues",
                    "League Collapse",
                    leagueHeader.league.name
                ).apply {
                    properties.putString("pageType", AnalyticsPageType.LIVEOVERVIEW.fragmentName)
                    properties.putString("sportType", leagueHeader.sportId)
                })
        }
    }
    refreshSports()
}

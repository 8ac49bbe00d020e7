/*
 * Groups the inputs used to build sport headers. These are string-keyed maps of live list items
 * for all, streamed and My Live sports, per-key collapse, visible-league and full league maps,
 * favourites and market filters, plus the sorting preference, the current tab and the e-leagues
 * configuration. visibleList is the only mutable collection, and being a data class, changes to it
 * also change equality and hashCode.
 */
package gr.valdelor.sportsbook.live.adapter.sports

import com.selrinix.sportsbook.network.model.ELeaguesConfigDto

import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem

data class SportsHeaderDataSources(
        val sportListMapWithStream: Map<String, List<LiveListItem>>,
        val myLiveSportListMap: Map<String, List<LiveListItem>>,
        val sportListMap: Map<String, List<LiveListItem>>,
        val visibleList: MutableList<LiveListItem>,
        val allLeaguesOfSportAreCollapsedMap: Map<String, Boolean>,
        val fullSportList: List<LiveListItem>,
        val visibleLeaguesMap: Map<String, List<LiveListItem>>,
        val favouriteList: Map<String, LiveListItem>,
        val marketsFiltersMap: Map<String, out LiveListItem>,
        val sortingPreference: Int,
        val allLeaguesMap: Map<String, List<LiveListItem>>,
        val currentTab : LiveOverviewAdapterDelegateRefactoring.CurrentTab?,
        val eLeaguesConfig: ELeaguesConfigDto
)

/*
 * Header row for one league within a sport, keyed by league id joined with the formatted league
 * name. It records region, league, sport and collapse state. It is visible only in view mode 4,
 * and only when the collapsed map holds true for the sport or userFavourites.containsItem(11, id)
 * holds.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import BranoLio.ui.models.ModelUtils
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.live.adapter.helpers.LiveSportListBuilder

class LiveLeagueHeaderItem(regionKey: LiveListItem.RegionKey, leagueKey: LiveListItem.LeagueKey, sport: String,
                           allLeaguesOfSportAreCollapsedMap: Map<String, Boolean>,
                           viewMode: Int, collapsed: Boolean, leagueFilter:
                           LiveSportListBuilder.LeagueStarState?, sportFilter: LiveSportListBuilder.LeagueStarTarget?,
                           formattedLeagueString: String,
                           userFavourites: FavouriteStoreImpl) : LiveListItem(
    ListItemType.TYPE_LIVE_LEAGUE_HEADER.code
) {
    val leagueFilter: LiveSportListBuilder.LeagueStarState?
    val sportFilter: LiveSportListBuilder.LeagueStarTarget?
    val expanded: Boolean

    init {
        region = regionKey
        this.isCollapsed = collapsed
        league = leagueKey
        sportId = sport
        val id = leagueKey.id
        itemKey = ModelUtils.concat(id, formattedLeagueString)
        title = formattedLeagueString
        val expanded = viewMode == 4
        val allLeaguesAreCollapsed = allLeaguesOfSportAreCollapsedMap[sport] == true
        this.expanded = expanded
        // Example: view mode 3 always hides the header; in mode 4, a sport missing from the map
        // counts as false, so the favourites check decides.
        visible = expanded && (allLeaguesAreCollapsed || userFavourites.containsItem(11, id))
        this.leagueFilter = leagueFilter
        this.sportFilter = sportFilter
    }

    /**
     * isCollapsed and region are not compared, so a change to only those counts as the same
     * content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is LiveLeagueHeaderItem) {
            (visible == obj.visible && league!!.id == obj.league!!.id && league!!.name ==
                obj.league!!.name && itemKey == obj.itemKey && expanded == obj.expanded
                    && leagueFilter == obj.leagueFilter) && sportFilter == obj.sportFilter
        } else false
    }
}

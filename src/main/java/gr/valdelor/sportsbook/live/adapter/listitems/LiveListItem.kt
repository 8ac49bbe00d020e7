/*
 * Base model for rows of the live list, filled through mutable properties after construction.
 * Diffing runs in two steps: equalsItem matches rows by id, then subclasses override equalsContent
 * to decide whether a matched row changed. equals and hashCode cover a fixed field set and are
 * final, so subclasses cannot change them. RegionKey and LeagueKey are small value keys compared
 * by id and name. The companion builds league header rows and derives their visibility from a
 * collapse map and the user's favourites.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SportSelectionState

open class LiveListItem(val viewType: Int) : RecyclerItemDiff {
    /**
     * Must be set before equalsItem is called on this row.
     */
    var id: String? = null
    var title: String? = null

    var sport: SportDto? = null
    var liveOverviewViewModel: SportSelectionState? = null
    var liveEvent: LiveEventDto? = null
    var eventViewModel: LiveEventViewModel? = null
    var position = 0
    var visible = false
    var isFavourite = false
    var isSelected = false
    var isCollapsed = false
    var region: RegionKey? = null
    var league: LeagueKey? = null
    var collapseKey: String? = null
    /** Key the subclasses build for the row (event, league, sport or header text); they compare it in equalsContent. */
    @JvmField
    var itemKey: String? = null
    /** Sport id of the row, set by the event, league and market-sort rows. */
    var sportId: String? = null

    fun getEventFromViewModel(): LiveEventDto? = eventViewModel?.liveEvent

    /**
     * No partial update payload by default.
     */
    override fun getChangePayload(newItem: RecyclerItemDiff): Any? = null

    /**
     * Base rows never match in content, so any matched row counts as changed.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = false

    final override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is LiveListItem) {
            return false
        }
        // Throws if this row's id is null; a null id on the other row simply yields false.
        return id!! == obj.id
    }

    /**
     * Compares viewType, position, flags, the model references, keys and collapseKey; id, title,
     * visible, isSelected, itemKey and sportId do not take part.
     */
    final override fun equals(obj: Any?): Boolean {
        return if (this === obj) {
            true
        } else if (obj !is LiveListItem) {
            false
        } else {
            viewType == obj.viewType
                    && position == obj.position
                    && isFavourite == obj.isFavourite
                    && isCollapsed == obj.isCollapsed
                    && sport == obj.sport
                    && liveOverviewViewModel == obj.liveOverviewViewModel
                    && liveEvent == obj.liveEvent
                    && eventViewModel == obj.eventViewModel
                    && region == obj.region
                    && league == obj.league
                    && collapseKey == obj.collapseKey
        }
    }

    /**
     * Combines fields with multiplier 31, using 0 for nulls.
     */
    final override fun hashCode(): Int {
        var result = sport?.hashCode() ?: 0
        result = 31 * result + (liveOverviewViewModel?.hashCode() ?: 0)
        result = 31 * result + (liveEvent?.hashCode() ?: 0)
        result = 31 * result + (eventViewModel?.hashCode() ?: 0)
        result = 31 * result + viewType
        result = 31 * result + position
        result = 31 * result + visible.hashCode()
        result = 31 * result + isFavourite.hashCode()
        result = 31 * result + isCollapsed.hashCode()
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (league?.hashCode() ?: 0)
        result = 31 * result + (collapseKey?.hashCode() ?: 0)
        return result
    }

    class RegionKey(
        val id: String?,
        val name: String?
    ) {

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is RegionKey) {
                return false
            }
            return id == obj.id && name == obj.name
        }

        override fun hashCode(): Int {
            // Mixes id and name with multiplier 31, treating null as 0, consistent with equals.
            return 31 * (id?.hashCode() ?: 0) + (name?.hashCode() ?: 0)
        }
    }

    class LeagueKey(
        val id: String?,
        val name: String?
    ) {

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is LeagueKey) {
                return false
            }
            return id == obj.id && name == obj.name
        }

        override fun hashCode(): Int {
            // Mixes id and name with multiplier 31, treating null as 0, consistent with equals.
            return 31 * (id?.hashCode() ?: 0) + (name?.hashCode() ?: 0)
        }
    }

    companion object {
        /**
         * Builds a league header row keyed by the league id and decides its visibility from the
         * collapse map, the type argument and the user's favourites.
         */
        fun createLeagueHeaderItem(
            regionKey: RegionKey?,
            leagueKey: LeagueKey,
            collapseKey: String?,
            allLeaguesOfSportAreCollapsedMap: Map<String?, Boolean>,
            type: Int,
            isCollapsed: Boolean,
            userFavourites: UserFavouritesStore
        ): PlaceholderListItem {
            val headerItem = PlaceholderListItem(ListItemType.TYPE_LIVE_LEAGUE_HEADER.code)

            headerItem.region = regionKey
            headerItem.isCollapsed = isCollapsed
            headerItem.league = leagueKey
            headerItem.collapseKey = collapseKey

            val headerId = leagueKey.id
            headerItem.id = headerId

            // Uses the collapse path only when the map has collapseKey and its value is true; a
            // missing key or false falls to the favourites check.
            if (allLeaguesOfSportAreCollapsedMap.containsKey(headerItem.collapseKey)
                && allLeaguesOfSportAreCollapsedMap.getValue(headerItem.collapseKey)
            ) {
                // Example: the map has the key with value true; type 4 makes the row visible and
                // type 3 hides it, whatever the favourites hold.
                headerItem.visible = type == 4
            } else {
                // Visible only when type is 4 and the favourites store reports headerId under 11;
                // a null league id throws here but not on the branch above.
                headerItem.visible =
                    userFavourites.containsItem(11, headerId!!) && type == 4
            }

            return headerItem
        }
    }
}

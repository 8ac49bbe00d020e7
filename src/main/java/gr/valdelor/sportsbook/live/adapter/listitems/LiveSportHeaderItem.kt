/*
 * Builds one header row for a sport in the live list, working out every display value once, in the
 * constructor, from the sport, the current tab state, the tag and the user's favourites. The init
 * block first builds the per-sport market filter and sort state. It then derives the collapse,
 * visibility and highlight flags and the tab-specific counters and resources. equalsContent
 * compares those precomputed values, so list diffing sees a change only when one of them differs.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.live.adapter.helpers.ELeaguesZoneFilter
import gr.valdelor.sportsbook.live.adapter.sports.SportsHeaderDataSources
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import gr.valdelor.sportsbook.viewModels.MarketHeadersModel
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel
import gr.valdelor.sportsbook.viewModels.SportSelectionState
import BranoLio.ui.models.ModelUtils

class LiveSportHeaderItem(
    sport: SportDto,
    liveSportState: SportsHeaderDataSources?,
    tag: String,
    userFavourites: UserFavouritesStore,
) : LiveListItem(ListItemType.TYPE_LIVE_SPORT_HEADER.code) {

    /**
     * Fixed at construction; the inputs are not read again, so a changed tab or favourites list
     * needs a new item.
     */
    val collapsible: Boolean
    val hasStreams: Boolean
    val highlighted: Boolean
    val eventCount: Int
    val favouriteEventCount: Int
    val streamEventCount: Int
    val regionFavouriteCount: Int
    val iconResId: Int?
    val titleResId: Int?

    val tag: String
    /**
     * Mutable UI state that equalsContent compares, so toggling it makes the diff report new
     * content.
     */
    var expanded: Boolean = false
    var selectedIndex: Int = 0
    val liveSportState: SportsHeaderDataSources?

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LiveSportHeaderItem) return false

        // Event lists are compared only by size, so events whose contents change while the count
        // stays the same do not count as new content here.
        return obj.itemKey == itemKey
                && collapseKey == obj.collapseKey
                && visible == obj.visible
                && sport!!.events?.size == obj.sport!!.events?.size
                && hasStreams == obj.hasStreams
                && collapsible == obj.collapsible
                && highlighted == obj.highlighted
                && liveSportState?.sortingPreference == obj.liveSportState?.sortingPreference
                && eventCount == obj.eventCount
                && favouriteEventCount == obj.favouriteEventCount
                && streamEventCount == obj.streamEventCount
                && regionFavouriteCount == obj.regionFavouriteCount
                && titleResId == obj.titleResId
                && expanded == obj.expanded
                && selectedIndex == obj.selectedIndex
    }

    init {
        // Sort and filter state for this sport, kept on the inherited view model rather than on
        // this item.
        liveOverviewViewModel = SportSelectionState().apply {
            this.sport = sport
            filterState = MarketHeadersModel()
            sortState = MarketSortViewModel(emptyList(), null, null, 0, null)
            this.sport = sport
            filterState = MarketHeadersModel()

            val renderingOptions = this.sport.renderingOptions
            // Only layout type 4 uses the rendering options' headers
            isActive =
                renderingOptions != null && renderingOptions.layoutType == 4
            if (isActive) filterState = MarketHeadersModel(
                renderingOptions!!.header,
                renderingOptions.layoutType
            )
            // Keeps the previously selected filter type and scroll position but swaps in this
            // sport's market sorts and id.
            sortState = sortState.copy(
                marketSorts = sport.marketSortList,
                selectedMarketFilterType = sortState.selectedMarketFilterType,
                recyclerScrollingPosition = sortState.recyclerScrollingPosition,
                selectedSportId = sport.sportId
            )
            // This local value is separate from the selectedIndex field. Example: with types [A,
            // B, C] and B selected it is 1; with no selected type, or one missing from the list,
            // it falls back to 0.
            val selectedIndex =
                sortState.marketSorts?.map { it.type }?.indexOf(sortState.selectedMarketFilterType)
                    ?.takeIf { it != -1 } ?: 0
            // getOrNull leaves the filter null when marketSorts is null or empty, instead of
            // throwing.
            sortState.selectedMarketFilter = sortState.marketSorts?.getOrNull(selectedIndex)
        }
        this.sport = sport
        this.title = tag
        val currentTabToSportItems = liveSportState?.currentTab
        // At most one of these tab flags is expected to gate each counter below; each is false
        // when there is no state or tab.
        val shouldCollapseSport = currentTabToSportItems?.type == BadgeTabLayoutEnum.SPORTS
        val shouldCollapseMyLiveTab = liveSportState?.currentTab?.isMyLiveTab() ?: false
        val shouldCollapseStreamsTab = liveSportState?.currentTab?.isStreamsTab() ?: false
        val shouldCollapseELeagues = liveSportState?.currentTab?.isELeaguesTab() ?: false
        val isFavourite = userFavourites.containsItem(3, sport.sportId)


        this.hasStreams = shouldCollapseStreamsTab

        // Collapsible only with sorting preference 4, unless a favourite sport is shown in a filtered tab
        collapsible = liveSportState != null && liveSportState.sortingPreference == 4
                && !((shouldCollapseMyLiveTab || shouldCollapseStreamsTab || shouldCollapseELeagues) && isFavourite)

        // The tag in the key keeps the same sport under different tags distinct, while collapseKey
        // stays shared per sport.
        this.itemKey = ModelUtils.concat(sport.sportId, tag)
        this.collapseKey = sport.sportId
        val isVirtual = sport.isVirtual()


        // Virtual sports start collapsed.
        this.isCollapsed = isVirtual
        this.visible = isFavourite
        this.tag = tag
        this.liveSportState = liveSportState


        // Falls back to false when there is no state, no map or no entry for this sport.
        this.highlighted = liveSportState?.allLeaguesOfSportAreCollapsedMap?.get(collapseKey)
            ?: false

        // The counters stay 0 outside their own tab, so only the active tab's number shows.
        this.eventCount = if (shouldCollapseSport) sport.events?.size ?: 0 else 0

        this.favouriteEventCount =
            if (shouldCollapseMyLiveTab && sport.events?.isNotEmpty() == true) sport.events!!.count {
                userFavourites.isEventFavourite(
                    it.eventId
                )
            } else 0

        this.streamEventCount =
            if (this.hasStreams && sport.events?.isNotEmpty() == true) sport.events!!.count { it.isStreamAvailable } else 0

        this.regionFavouriteCount = run {
            // Zone ids are looked up only on the e-leagues tab; on any other tab the list stays
            // empty and the count is 0.
            val zoneIds: List<Long> = if (shouldCollapseELeagues && liveSportState != null)
                ELeaguesZoneFilter.getZoneIdsForSport(sport.sportId, liveSportState.leaguesConfig)
            else emptyList()
            if (zoneIds.isEmpty()) 0
            else sport.events?.count { it?.regionId?.toLongOrNull() in zoneIds } ?: 0
        }

        // Only three sport ids get a dedicated e-sport title; any other sport gets null here.
        this.titleResId = if (shouldCollapseELeagues) {
            when (sport.sportId) {
                "FOOT" -> R.string.live_overview_e_soccer
                "BASK" -> R.string.live_overview_e_basket
                "TENN" -> R.string.live_overview_e_tennis
                else -> null
            }
        } else null

        this.iconResId = if (shouldCollapseELeagues) {
            // Unlike the title, the icon falls back to a generic drawable, so every e-leagues
            // header has an icon.
            when (sport.sportId) {
                "FOOT" -> R.drawable.sport_efoot
                "BASK" -> R.drawable.sport_ebask
                "TENN" -> R.drawable.sport_etenn
                else -> R.drawable.sport_generic_sport
            }
        } else null
    }
}

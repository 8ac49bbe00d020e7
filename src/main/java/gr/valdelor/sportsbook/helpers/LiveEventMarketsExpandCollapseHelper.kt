package gr.valdelor.sportsbook.helpers

import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.liveEvent.LiveEventAnalytics
import common.models.SettingItem
import gr.valdelor.sportsbook.interfaces.ExpandableItem
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import java.util.concurrent.ConcurrentHashMap

/**
 * Decides which market groups are shown expanded.
 * Groups with 5 or more markets are collapsed, anything below 5 is open.
 *
 * - If user toggles all markets on or off, that has priority and affects future expanded states
 * - If a market is configured or stored as expanded, it will be shown expanded. If not, based on number of markets it may not be open
 * - If a market is toggled, that state is kept for the current event
 */
class LiveEventMarketsExpandCollapseHelper(
    localConfiguration: TerritoryManager,
    private val userFavourites: UserFavouritesStore,
    private val analyticsEngine: AnalyticsEventListener,
){
    /**
     * Null until the first applyExpandState call; a change of event id is what resets the
     * per-event states.
     */
    private var eventId: String? = null

    val expandedMarkets = localConfiguration.getCachedConfiguration()?.liveExpandedMarketsConfig?.expandedMarkets ?: setOf()

    /**
     * Keyed by display title; holds both manual toggles and states computed by applyExpandState,
     * so later passes reuse them instead of recomputing.
     */
    private val marketExpandedStates = ConcurrentHashMap<String, Boolean>()

    private var expandState = ExpandState.NotSet

    /**
     * Removes the stored collapse all (9) and expand all (10) indexes of the current event
     */
    private fun resetFavouriteIndexes(){
        val selectedEventId = eventId
        userFavourites.createItem(9, selectedEventId, false).apply {
            if(userFavourites.items!!.containsKey(SettingItem.getIndexId(selectedEventId, 9))) {
                userFavourites.removeItem(this, 9)
            }
            if(userFavourites.items!!.containsKey(SettingItem.getIndexId(selectedEventId, 10))) {
                userFavourites.removeItem(this, 10)
            }
        }
    }

    /**
     * User has expanded or collapsed a market manually, so save that state
     * Afterwards the stored Expand All or Collapse All indexes are cleared
     */
    fun onMarketExpandToggled(marketPrefValue: String, marketKey: String, visibleMarketIds: ArrayList<String>, isExpanded: Boolean){
        marketExpandedStates[marketKey] = isExpanded

        // Only visible markets count, so states left over from hidden markets do not block the all
        // expanded or all collapsed result.
        val filteredStates = marketExpandedStates.filterKeys { visibleMarketIds.contains(it) }

        // An empty filtered map satisfies both all and none, so it gives AllExpanded because that
        // branch is checked first.
        expandState = when {
            filteredStates.values.all{ it } -> ExpandState.AllExpanded
            filteredStates.values.none{ it } -> ExpandState.AllCollapsed
            else -> ExpandState.NotSet
        }

        // Before any event is applied there is no id, so nothing is stored in user favourites.
        eventId?.let{ selectedEventId ->
            if(isExpanded){
                userFavourites.put(selectedEventId , marketPrefValue)
            }else{
                userFavourites.update(selectedEventId, marketPrefValue)
            }
        }

        val action = if(isExpanded) "Expand" else "Collapse"
        val event = LiveEventAnalytics().apply {
            eventName = "Live_Market_Block"

            val bundle = properties
            bundle.putString("event_label", action)
            bundle.putString("event_action", "Expand Market Button")
            bundle.putString("event_category", "Live Market Block")
        }

        analyticsEngine.onEvent(event)

        // a manual toggle annuls any stored expand/collapse all
        resetFavouriteIndexes()
    }

    /**
     * Decide what state each header should be
     */
    fun applyExpandState(adapterViewParts : HashMap<String, AdapterPart<*>>, eventId: String){
        // The same event id keeps the toggled states and expandState; only a new event starts from
        // the stored indexes.
        if(this.eventId != eventId) {
            this.eventId = eventId
            marketExpandedStates.clear()

            // initialize expandState from the stored collapse all (9) / expand all (10) indexes
            expandState = when {
                // Collapse all is checked first, so if both indexes exist the event opens
                // collapsed.
                userFavourites.items!!.containsKey(SettingItem.getIndexId(this.eventId, 9)) -> ExpandState.AllCollapsed
                userFavourites.items!!.containsKey(SettingItem.getIndexId(this.eventId, 10)) -> ExpandState.AllExpanded
                else -> ExpandState.NotSet
            }
        }

        adapterViewParts.values.forEach {
            if (it is ExpandableItem) {
                val newState: Boolean
                //Keep the state if user already interacted
                if (marketExpandedStates.containsKey(it.displayTitle)) {
                    newState = marketExpandedStates[it.displayTitle] ?: false
                } else {// else depend on logic
                    val marketCount = it.marketCount
                    newState = when (expandState) {
                        ExpandState.AllCollapsed -> false
                        ExpandState.AllExpanded -> true
                        ExpandState.NotSet -> {
                            // Below 5 markets, or a subtitle in the configured expanded set, opens
                            // the group; 4 markets opens, 5 goes to the stored state.
                            if (marketCount < 5 || expandedMarkets.contains(it.subtitle)) {
                                true
                            } else {
                                //Fall back to the state stored in user favourites
                                this.eventId?.let { IDs ->
                                   return@let userFavourites.putIfChanged(IDs, it.title)
                                } ?: false
                            }
                        }
                    }
                }
                it.setExpanded(newState)
                //Store expand state, so i can reference later if states change
                marketExpandedStates[it.displayTitle] = newState
            }
        }
    }

    enum class ExpandState(val isEveryMarketExpanded: Boolean, val isEveryMarketCollapsed: Boolean){
        NotSet(false, false),
        AllExpanded(true, false),
        AllCollapsed(false, true)
    }
}

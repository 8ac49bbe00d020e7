/*
 * When a filter tab is picked, marks that filter as the only checked one in the header holder's
 * list and asks the adapter to filter markets by it. It then rebuilds the adapter's parts if a
 * filter is active, sends a tab click event when a live event model exists, and reports the active
 * tab type to the adapter's callbacks. An index of -1 from the adapter makes the call do nothing.
 */
package gr.valdelor.sportsbook.adapters

import common.helpers.analytics.markets.SportsbookTabAnalytics
import gr.valdelor.sportsbook.views.FilterSelectionView

/**
 * Listens to filter selection and applies the selected filter to the live event markets
 */
class LiveFilterSelectListener(val parentState: LiveEventAdapter.FilterHeaderViewHolder) : FilterSelectionView.Listener {

    override fun onFilterSelected(filterType: String) {
        val currentFilterView = parentState
        val parentAdapter = currentFilterView.adapter
        val filterModelIndex = parentAdapter.indexOfFilter(filterType)
        if (filterModelIndex != -1 && currentFilterView.filters.isNotEmpty() && currentFilterView.filters[filterModelIndex] != null) {
            val filterIdModel = currentFilterView.filters[filterModelIndex]
            filterIdModel.isChecked = true

            // Unchecks every other filter so exactly one stays checked. For example, picking index
            // 2 of 4 leaves 0, 1 and 3 unchecked.
            for (i in currentFilterView.filters.indices) {
                if (i != filterModelIndex) {
                    currentFilterView.filters[i].isChecked = false
                }
            }

            parentAdapter.filterMarketsByTab(filterType)
            if (parentAdapter.hasActiveFilter()) {
                // The rebuild runs only when the filtering above leaves an active filter.
                parentAdapter.rebuildParts(false)
            }
            val eventName = filterIdModel.name
            if (parentAdapter.liveEventModel != null) {
                val sportTabClick = SportsbookTabAnalytics.Factory.buildTabClick(
                    "Live Event", eventName, parentAdapter.liveEventModel.sportId,
                    parentAdapter.liveEventModel.leagueName, filterIdModel.type, "mainTab", null, null)
                parentAdapter.analyticsEngine.onEvent(sportTabClick)
            }

            // This is reported even when there is no live event model and no analytics event was
            // sent.
            parentAdapter.liveEventCallbacks.activeTab(filterIdModel.type)

        }
    }
}

/*
 * Header row that holds a sport's market sort view model, keyed by sport id joined with a fixed
 * marker and the formatted filter string.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel
import BranoLio.ui.models.ModelUtils

class MarketSortHeaderItem(marketSortViewModel : MarketSortViewModel, formattedFilterString: String) : LiveListItem(ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code) {

    val marketSort: MarketSortViewModel

    init {
        sportId = marketSortViewModel.sportId
        itemKey = ModelUtils.concat(sportId, "MarketsFilter" + formattedFilterString)
        marketSort = marketSortViewModel
        title = formattedFilterString
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        // Compares the key, the market sort list (by equality and by size) and the selected
        // filter; a null list on both sides counts as equal.
        return if (obj is MarketSortHeaderItem) {
            (itemKey == obj.itemKey)
                    && marketSort.marketSorts == obj.marketSort.marketSorts && marketSort.marketSorts?.size == obj.marketSort.marketSorts?.size && marketSort.selectedMarketFilter == obj.marketSort.selectedMarketFilter
        } else false
    }
}

/*
 * Recycler row carrying a show-all-markets click handler and analytics data, identified by its id.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class ShowAllMarketsAction(
    val id: Long,
    val titleText: String,
    val marketItems: MarketItems,
    val onClick: (ShowAllMarketsAction) -> Unit,
    val analyticsData: SelectionAnalyticsData
): RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        // Uses data-class equality, so every field, the onClick function included, must match.
        return obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is ShowAllMarketsAction && obj.id == this.id
    }

    data class MarketItems(val list: List<Any>)
}

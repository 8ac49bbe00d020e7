/*
 * Holds the market filter tabs, the selected tab and the scroll position, and returns a new
 * instance when a tab is picked.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class MarketFilterUIModel(
    val listMarketFilters: List<MarketFilterItemUIModel>? = emptyList(),
    val selectedMarketFilter: MarketFilterItemUIModel? = null,
    val recyclerScrollingPosition: Int = 0,
    val shouldHideView: Boolean? = false,
    val betBuilderPlusState: Any? = null
) : RecyclerItemDiff {
    /**
     * Marks as current every tab whose type equals the picked tab's type; position 2 selects the
     * third tab and sets scroll position 2. A null list or out-of-range position returns a fresh
     * default model, dropping the list.
     */
    fun selectMarketFilter(position: Int): MarketFilterUIModel {
        return if (listMarketFilters != null) {
            listMarketFilters.getOrNull(position)?.let { marketFilter ->
                copy(
                    listMarketFilters = listMarketFilters.map { item ->
                        item.copy(currentTab = item.type == marketFilter.type)
                    },
                    selectedMarketFilter = marketFilter,
                    recyclerScrollingPosition = position
                )
            } ?: MarketFilterUIModel()
        } else MarketFilterUIModel()
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is MarketFilterUIModel && obj == this
    }

    /**
     * Any two MarketFilterUIModel instances are the same item, so changes show as content updates
     * of one row.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is MarketFilterUIModel
    }
}

/*
 * Groups fate legend items with a live-icon flag into one recycler row.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class FateLegendUIModel(

    val fateLegendItemList: List<FateLegendItemUIModel?>?,
    val showLiveIcon: Boolean?) : RecyclerItemDiff {
    /**
     * Compares the list element by element and also the flag. equalsItem runs the same test, so
     * any change to either reports a different item.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is FateLegendUIModel) {
            obj == this
        } else false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return if (obj is FateLegendUIModel) {
            obj == this
        } else false
    }
}

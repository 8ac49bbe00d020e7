/*
 * Wraps an optional fate legend DTO as a recycler list item. Both diff checks use data-class
 * equality, so only the wrapped DTO decides whether two items match.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import com.selrinix.sportsbook.network.model.FateLegendItemDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class FateLegendItemUIModel(

    val fateLegendItemDto: FateLegendItemDto?) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is FateLegendItemUIModel) {
            obj == this
        } else false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return if (obj is FateLegendItemUIModel) {
            obj == this
        } else false
    }
}

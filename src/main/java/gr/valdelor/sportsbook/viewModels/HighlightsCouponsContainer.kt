/*
 * Wraps optional coupons and a title as one recycler row: any two containers are the same row, and
 * their content matches only when both fields are equal.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel

data class HighlightsCouponsContainer(
    val coupons: List<HighlightsCouponUIModel>?,
    val titleUIModel: HotTabTitleModel?,
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is HighlightsCouponsContainer && obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is HighlightsCouponsContainer
}

/*
 * Holds a highlights coupon row's title, type, navigation URL and icon resource so a recycler list
 * can diff it.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class HighlightsCouponUIModel(
    val title: String?,
    val type: String?,
    val navigationUrl: String?,
    @DrawableRes val iconRes: Int,
) : RecyclerItemDiff {
    /**
     * The no-argument form fills empty strings and the hub coupon icon.
     */
    constructor() : this("", "", "", R.drawable.ic_hub_coupon)

    /**
     * Content is judged by type alone, so a title or URL change with the same type reports
     * unchanged content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is HighlightsCouponUIModel) {
            obj.type == type
        } else false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is HighlightsCouponUIModel && obj == this
    }
}

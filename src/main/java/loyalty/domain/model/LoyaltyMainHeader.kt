/*
 * Header row holding a title, a logo URL and a background image URL, usable as a diffable item in
 * a recycler list.
 */
package loyalty.domain.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

internal data class LoyaltyMainHeader(
    val title: String,
    val logoUrl: String,
    val backgroundImageUrl: String,
) : RecyclerItemDiff {

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyMainHeader && equals(obj)
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyMainHeader
    }
}

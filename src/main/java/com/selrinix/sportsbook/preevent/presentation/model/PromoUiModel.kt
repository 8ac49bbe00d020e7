/*
 * Holds promo text, two links and an external-link flag, with hashCode combining all six
 * properties in model order.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PromoUiModel(
    val title: String?,
    val date: String?,
    val subtitle: String?,
    val isExternalLink: Boolean,
    val imageUrl: String?,
    val moreUrl: String?
) {
    // Fields are reported in model order, not constructor order
    override fun toString(): String =
        "PromoUiModel(title=$title, date=$date, subtitle=$subtitle, imageUrl=$imageUrl, moreUrl=$moreUrl, isExternalLink=$isExternalLink)"

    override fun hashCode(): Int {
        // Each null string adds 0 to the hash; with every string null and isExternalLink true, the
        // result stays 0 until the last step and then becomes 1231.
        var result = title?.hashCode() ?: 0
        result = result * 31 + (date?.hashCode() ?: 0)
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (moreUrl?.hashCode() ?: 0)
        result = result * 31 + isExternalLink.hashCode()
        return result
    }
}

/*
 * Holds promo display data. toString and hashCode are overridden, while equals stays generated and
 * so compares all six properties.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPromo(
    val title: String?,
    val date: String?,
    val subtitle: String?,
    val isExternalLink: Boolean,
    val imageUrl: String?,
    val moreUrl: String?,
) {
    // toString and hashCode list isExternalLink last, unlike the constructor order
    override fun toString(): String =
        "PreEventPromo(title=$title, date=$date, subtitle=$subtitle, imageUrl=$imageUrl, moreUrl=$moreUrl, isExternalLink=$isExternalLink)"

    /**
     * Folds the five nullable strings and then the flag with multiplier 31, with each null adding
     * 0. Every property takes part, so instances that are equal also hash alike. For example, all
     * strings null and the flag true gives 1231.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (date?.hashCode() ?: 0)
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (moreUrl?.hashCode() ?: 0)
        result = result * 31 + isExternalLink.hashCode()
        return result
    }
}

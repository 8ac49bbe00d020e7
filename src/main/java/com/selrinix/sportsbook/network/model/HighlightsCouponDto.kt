/*
 * Gson-mapped coupon link with a title, type and navigation URL; each getter returns an empty
 * string when its JSON field is missing or null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HighlightsCouponDto(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("navigationUrl") private val navigationUrl: String? = null
) {
    fun getNavigationUrl(): String {
        return navigationUrl ?: ""
    }

    fun getTitle(): String {
        return title ?: ""
    }

    fun getType(): String {
        return type ?: ""
    }
}

/*
 * Gson-mapped hot tab component whose getters supply fallbacks for absent JSON fields: -1 for type
 * and order, 0 for visibleRows, and an empty string for url and redirectTab.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HotTabComponentDto(
    @SerializedName("type") internal val type: Int?,
    @SerializedName("url") internal val url: String?,
    @SerializedName("redirectTab") internal val redirectTab: String?,
    @SerializedName("visibleRows") internal val visibleRows: Int?,
    @SerializedName("order") internal val order: Int?
) {
    fun getOrder(): Int {
        return order ?: -1
    }

    fun getRedirectTab(): String {
        return redirectTab ?: ""
    }

    fun getType(): Int {
        return type ?: -1
    }

    fun getUrl(): String {
        return url ?: ""
    }

    fun getVisibleRows(): Int {
        return visibleRows ?: 0
    }
}

/*
 * Title and URL stay private and are read through getters that turn null into an empty string,
 * while the icon is exposed directly.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CrossPromotionDto(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("url") private val url: String? = null,
    @SerializedName("icon") val icon: HotTabImageDto? = null
) {
    fun getTitle(): String = title ?: ""
    fun getUrl(): String = url ?: ""
}

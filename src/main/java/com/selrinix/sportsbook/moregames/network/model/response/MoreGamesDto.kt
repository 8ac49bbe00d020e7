package com.selrinix.sportsbook.moregames.network.model.response

import com.google.gson.annotations.SerializedName

internal data class MoreGamesDto(
    @SerializedName("id") private val id: String? = "",
    @SerializedName("bg") private val backgroundImageUrl: String? = "",
    @SerializedName("pi") private val productImageUrl: String? = "",
    @SerializedName("la") private val label: String? = "",
    @SerializedName("dl") private val deepLinkUrl: String? = ""
) {
    fun getId() = id

    fun getBackgroundImageUrl() = backgroundImageUrl

    fun getProductImageUrl() = productImageUrl

    fun getLabel() = label

    fun getDeepLinkUrl() = deepLinkUrl
}

/*
 * Maps one more-games JSON object onto nullable string properties through short serialized keys,
 * defaulting each to an empty string and exposing each through a getter.
 */
package com.selrinix.sportsbook.moregames.network.model.response

import com.google.gson.annotations.SerializedName

data class MoreGamesDto(
    @SerializedName("id") internal val id: String? = "",
    @SerializedName("bg") internal val backgroundImageUrl: String? = "",
    @SerializedName("pi") internal val productImageUrl: String? = "",
    @SerializedName("la") internal val label: String? = "",
    @SerializedName("dl") internal val deepLinkUrl: String? = ""
) {
    fun getId() = id

    fun getBackgroundImageUrl() = backgroundImageUrl

    fun getProductImageUrl() = productImageUrl

    fun getLabel() = label

    fun getDeepLinkUrl() = deepLinkUrl
}

package com.selrinix.sportsbook.popularleagues.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.HotTabImageDto

/**
 * Custom styles payload for a popular entry point.
 */
data class PopularEntryPointCustomStylesDto(
    @SerializedName("backgroundImage")
    val backgroundImage: HotTabImageDto? = null,
    @SerializedName("darkBackgroundImage")
    val darkBackgroundImage: HotTabImageDto? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("darkBorderColor")
    val darkBorderColor: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("darkTextColor")
    val darkTextColor: String? = null,
    @SerializedName("icon")
    val icon: HotTabImageDto? = null,
    @SerializedName("darkIcon")
    val darkIcon: HotTabImageDto? = null
)

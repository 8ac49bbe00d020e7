package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * name and bold may be null, so callers must supply their own fallback.
 */
data class MarketRowsTitleDto(
    // Text content of the title row
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String,
    // Whether the title is bold
    @SerializedName("bold") val bold: Boolean?,
    // Whether this title is hidden on mobile
    @SerializedName("mobileHidden") val mobileHidden: Boolean = false,
)

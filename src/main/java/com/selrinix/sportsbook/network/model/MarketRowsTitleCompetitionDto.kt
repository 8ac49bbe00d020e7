package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson may skip these defaults and leave fields null, so the getters below repeat the same
 * fallbacks.
 */
data class MarketRowsTitleCompetitionDto(
    // Text content of the title row
    @SerializedName("title") private val _title: String? = "",
    // Whether the title is bold
    @SerializedName("isBold") private val _isBold: Boolean? = false,
    // Whether this title is hidden on mobile
    @SerializedName("isMobileHidden") private val _isMobileHidden: Boolean? = false
) {
    /**
     * A missing title gives "" rather than null.
     */
    val title: String get() = _title ?: ""
    val isBold: Boolean get() = _isBold ?: false
    val isMobileHidden: Boolean get() = _isMobileHidden ?: false
}

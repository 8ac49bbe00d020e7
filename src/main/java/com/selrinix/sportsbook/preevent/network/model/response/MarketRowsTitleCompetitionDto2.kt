/*
 * Holds a title with bold and mobile-hidden flags, read from JSON by Gson.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Properties default to null when their keys are absent. The toString override must be edited by
 * hand whenever a property is added. equals and hashCode still come from the data class.
 */
data class MarketRowsTitleCompetitionDto2(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isBold")
    val isBold: Boolean? = null,
    @SerializedName("isMobileHidden")
    val isMobileHidden: Boolean? = null,
) {
    // Reported under the DTO's base name
    override fun toString(): String =
        "MarketRowsTitleCompetitionDto(title=$title, isBold=$isBold, isMobileHidden=$isMobileHidden)"
}

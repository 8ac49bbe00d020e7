/*
 * Gson model that pairs a market name (key md) with a selection name (key sld).
 * PromotionMarketDto2 holds a list of these in subtitle.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class PromotionMarketDetailsDto2(
    @SerializedName("md")
    val marketName: String? = null,
    @SerializedName("sld")
    val selectionName: String? = null
) {
    override fun toString(): String =
        "PromotionMarketDetailsDto(marketName=$marketName, selectionName=$selectionName)"
}

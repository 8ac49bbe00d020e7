/*
 * Gson model of a promotion market. It holds a title, a subtitle made of market and selection name
 * pairs, an integer type and an event id. It also holds two selection lists, one read from key
 * mcsl and one from key sl.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class PromotionMarketDto2(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: List<PromotionMarketDetailsDto2>? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("mcsl")
    val matchComboSelections: List<MatchComboSelectionDto2>? = null,
    @SerializedName("sl")
    val selections: List<SelectionDto2>? = null,
    @SerializedName("ei")
    val eventId: String? = null
) {
    /**
     * The subtitle entries print through PromotionMarketDetailsDto2's own toString, so they appear
     * under that class's name without the 2.
     */
    override fun toString(): String =
        "PromotionMarketDto(title=$title, subtitle=$subtitle, type=$type, " +
            "matchComboSelections=$matchComboSelections, selections=$selections, eventId=$eventId)"
}

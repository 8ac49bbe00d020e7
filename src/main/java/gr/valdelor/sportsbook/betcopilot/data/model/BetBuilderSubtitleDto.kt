/*
 * One subtitle row of a bet builder recommendation, pairing a market name and selection name with
 * the market's display order.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName

data class BetBuilderSubtitleDto(
    @SerializedName("marketDisplayOrder")
    val marketDisplayOrder: Int? = null,
    @SerializedName("marketName")
    val marketName: String? = null,
    @SerializedName("selectionName")
    val selectionName: String? = null
)

/*
 * Gson model of a smart pick's market: a unique id string, a label list, and selections that reuse
 * the shared MatchComboSelectionDto type, all nullable.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.MatchComboSelectionDto

data class SmartPickMarketDto (
    @SerializedName("uniqueId") val uniqueId: String? = null,
    @SerializedName("labels") val labels: List<SmartPickLabelDto>? = null,
    @SerializedName("selections") val selections: List<MatchComboSelectionDto>? = null
)

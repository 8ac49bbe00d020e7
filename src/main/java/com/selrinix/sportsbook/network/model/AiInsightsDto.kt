/*
 * Carries a list of insights and a flag saying whether to place them above selections; both may be
 * absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class AiInsightsDto(
    @SerializedName("insights") val insightsList: List<InsightDto>? = null,
    @SerializedName("placeAboveSelections") val placeAboveSelections: Boolean? = null
)

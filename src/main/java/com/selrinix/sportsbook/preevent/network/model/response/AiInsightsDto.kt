/*
 * Gson-mapped payload holding a list of insight entries plus two flags for their placement and
 * expanded state.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class AiInsightsDto(
    @SerializedName("insights") val insightsList: List<InsightDto2>? = null,
    @SerializedName("placeAboveSelections") val placeAboveSelections: Boolean? = null,
    @SerializedName("insightExpanded") val insightExpanded: Boolean? = null
)

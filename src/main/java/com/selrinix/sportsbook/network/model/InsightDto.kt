/*
 * Gson model that pairs an insight text with the numeric team and player ids it refers to.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class InsightDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("teamIds")
    val teamIds: List<Long>? = null,
    @SerializedName("playerIds")
    val playerIds: List<Long>? = null
)

/*
 * Pairs an insight text with lists of team ids and player ids, given as Long values, all null when
 * absent.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class InsightDto2(
    @SerializedName("text") val text: String? = null,
    @SerializedName("teamIds") val teamIds: List<Long>? = null,
    @SerializedName("playerIds") val playerIds: List<Long>? = null
)

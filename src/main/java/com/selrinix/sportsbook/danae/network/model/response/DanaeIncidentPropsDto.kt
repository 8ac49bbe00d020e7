/*
 * Holds one incident's optional properties as Gson reads them from a JSON response, each field
 * filled from the key named in its SerializedName annotation, with scores, minutes and filter ids
 * as whole numbers.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; any
 * key absent from the JSON, or sent as null, stays null.
 */
data class DanaeIncidentPropsDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("playerIn") val playerIn: String? = null,
    @SerializedName("playerOut") val playerOut: String? = null,
    @SerializedName("timeRange") val timeRange: String? = null,
    @SerializedName("scoreHome") val scoreHome: Int? = null,
    @SerializedName("scoreAway") val scoreAway: Int? = null,
    @SerializedName("shootoutHome") val shootoutHome: Int? = null,
    @SerializedName("shootoutAway") val shootoutAway: Int? = null,
    @SerializedName("minute") val minute: Int? = null,
    @SerializedName("overtimeMinute") val overtimeMinute: Int? = null,
    @SerializedName("injuryMinutes") val injuryMinutes: Int? = null,
    @SerializedName("filterIds") val filterIds: List<Int>? = null,
)

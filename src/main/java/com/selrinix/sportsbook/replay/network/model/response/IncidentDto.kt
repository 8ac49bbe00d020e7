/*
 * Gson model of one incident in a replay event; every parameter has a default, so keys missing
 * from the JSON keep these values.
 */
package com.selrinix.sportsbook.replay.network.model.response

import com.google.gson.annotations.SerializedName

data class IncidentDto(
    @SerializedName("description") val description: String = "",
    @SerializedName("time") val time: String? = null,
    @SerializedName("type") val type: String = "",
    @SerializedName("teamSide") val teamSide: Int? = null,
    @SerializedName("props") val props: IncidentPropsDto? = null
)

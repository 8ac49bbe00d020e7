/*
 * Gson model of one match incident: its text, its time as a string, its type, an integer team
 * side, extra props and injury minutes, each null when absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeIncidentDto(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("time")
    val time: String? = null,

    @SerializedName("type")
    val type: String? = null,
    @SerializedName("teamSide")
    val teamSide: Int? = null,
    @SerializedName("props")
    val props: DanaeIncidentPropsDto? = null,
    @SerializedName("injuryMinutes")
    val injuryMinutes: Int? = null,
)

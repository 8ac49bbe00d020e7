/*
 * Carries the teams list plus string-keyed overrides for jersey strokes and team colours; every
 * field stays nullable because the JSON may send null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamsDto(
    @SerializedName("jerseyStrokeOverrides")
    val jerseyStrokeOverrides: HashMap<String, String>? = null,
    @SerializedName("teamColorOverrides")
    val teamColorOverrides: HashMap<String, String>? = null,
    @SerializedName("teams")
    val teamsArray: List<HotTabTeamDto>? = arrayListOf()
)

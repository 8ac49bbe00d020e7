/*
 * Holds the card styling that Gson reads for a special popular league: a list of border colors, a
 * background color, a timer color and two circle colors.
 */
package com.selrinix.sportsbook.popularleagues.network.model.response

import com.google.gson.annotations.SerializedName

data class SpecialPopularLeagueCardStyleDto(
    @SerializedName("borderColors")
    val borderColors: List<String>? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("circleColor1")
    val circleColor1: String? = null,
    @SerializedName("circleColor1Alpha")
    val circleColor1Alpha: Float? = null,
    @SerializedName("circleColor2")
    val circleColor2: String? = null,
    @SerializedName("circleColor2Alpha")
    val circleColor2Alpha: Float? = null,
    @SerializedName("timerColor")
    val timerColor: String? = null
)

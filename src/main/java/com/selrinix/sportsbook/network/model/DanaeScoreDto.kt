/*
 * Gson model of a score that holds the home and away values as strings rather than numbers.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DanaeScoreDto(
    @SerializedName("away") val away: String,
    @SerializedName("home") val home: String
)

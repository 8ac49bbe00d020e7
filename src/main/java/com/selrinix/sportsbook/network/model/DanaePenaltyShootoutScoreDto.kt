/*
 * Gson model of a penalty shootout score, with a nullable list of strings for each side.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DanaePenaltyShootoutScoreDto(
    @SerializedName("home") val home: List<String>?,
    @SerializedName("away") val away: List<String>?
)

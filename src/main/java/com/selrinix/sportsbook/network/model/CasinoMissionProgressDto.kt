/*
 * Holds a casino mission's progress as Gson parses it, and absent keys leave fields null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * progressPercentage arrives as its own field, and nothing here derives it from currentProgress
 * and targetProgress.
 */
data class CasinoMissionProgressDto(
    @SerializedName("currentProgress")
    val currentProgress: Float? = null,
    @SerializedName("targetProgress")
    val targetProgress: Float? = null,
    @SerializedName("progressPercentage")
    val progressPercentage: Double? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("playUrl")
    val playUrl: String? = null
)

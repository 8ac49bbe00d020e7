/*
 * Carries one mission reward as parsed by Gson from JSON, with every field nullable so that absent
 * keys leave null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * The reward type is filled from either the key "t" or the key "type", and the odds stay as raw
 * doubles.
 */
data class SbMissionRewardDto(
    @SerializedName("prize") val prize: String? = null,
    @SerializedName(value = "t", alternate = ["type"]) val type: Int? = null,
    @SerializedName("classification") val classification: Int? = null,
    @SerializedName("tooltipMessage") val tooltipMessage: String? = null,
    @SerializedName("eventName") val eventName: String? = null,
    @SerializedName("selectionText") val selectionText: String? = null,
    @SerializedName("originalOdds") val originalOdds: Double? = null,
    @SerializedName("boostedOdds") val boostedOdds: Double? = null,
)

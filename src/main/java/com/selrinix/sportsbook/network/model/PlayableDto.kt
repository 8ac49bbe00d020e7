/*
 * Holds a playable entry parsed from JSON. Every field is nullable and defaults to null, and there
 * are no defaulting getters, so callers must check each value for absence.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class PlayableDto(
    @SerializedName("iconCode") val iconCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("participants") val participants: List<String>? = null,
    @SerializedName("sportCode") val sportCode: String? = null,
    @SerializedName("startDateTime") val startDateTime: Long? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("url") val url: String? = null
)

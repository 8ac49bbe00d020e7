/*
 * Holds one match-combo selection as Gson parses it. Every field is nullable and defaults to null,
 * so callers must deal with absent keys themselves.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class MatchComboSelectionDto(
    @SerializedName("price") val price: Double? = null,
    @SerializedName("boostedPrice") val boostedPrice: Double? = null,
    @SerializedName("originalPrice") val originalPrice: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("isMatchComboHighlight") val isMatchComboHighlight: Boolean? = null
)

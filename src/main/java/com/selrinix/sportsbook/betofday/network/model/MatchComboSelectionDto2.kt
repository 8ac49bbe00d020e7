/*
 * Gson-mapped match combo selection carrying identifiers, a current and an original price and a
 * highlight flag; every field is nullable and defaults to null.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName

data class MatchComboSelectionDto2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("originalPrice") val originalPrice: Double? = null,
    @SerializedName("eventId") val eventId: Long? = null,
    @SerializedName("isMatchComboHighlight") val isMatchComboHighlight: Boolean? = null,
)

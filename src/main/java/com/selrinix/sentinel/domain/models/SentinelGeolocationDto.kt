/*
 * Carries a latitude, longitude and accuracy reading for Gson serialization under the same field
 * names.
 */
package com.selrinix.sentinel.domain.models

import com.google.gson.annotations.SerializedName

internal data class SentinelGeolocationDto(
    @SerializedName("latitude") private val latitude: Double,
    @SerializedName("longitude") private val longitude: Double,
    @SerializedName("accuracy") private val accuracy: Float
)

package com.selrinix.sentinel.data.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sentinel.domain.models.SentinelDataPoints
import com.selrinix.sentinel.domain.models.SentinelGeolocationDto

/**
 * Request body sent to the Sentinel **fraud-check** endpoint.
 *
 * @property geolocation The location of the player, serialized as `location`.
 * @property sentinelDataPoints Sentinel-specific data points, serialized as `dataPoints`.
 */
class FraudCheckInputDto internal constructor(

    @SerializedName("location")
    private val geolocation: SentinelGeolocationDto,

    @SerializedName("dataPoints")
    private val sentinelDataPoints: SentinelDataPoints,
) {
    /**
     * Fields are private, so equality is the only way callers can compare two requests by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FraudCheckInputDto) return false

        if (geolocation != other.geolocation) return false
        if (sentinelDataPoints != other.sentinelDataPoints) return false

        return true
    }

    /**
     * Standard 31-multiplier mix over the two fields equals uses; both are non-null, so no null
     * guards.
     */
    override fun hashCode(): Int {
        var hashCode = geolocation.hashCode()
        hashCode = hashCode * 31 + sentinelDataPoints.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "FraudCheckInputDto(geolocation=$geolocation, sentinelDataPoints=$sentinelDataPoints)"
    }
}

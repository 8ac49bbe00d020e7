/*
 * Payload flag for lineups availability, left null when the JSON key is absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLineupsAvailabilityChangeDto(
    @SerializedName("hasLineupsAvailability") val hasLineupsAvailability: Boolean? = null,
) : DanaePayloadDto

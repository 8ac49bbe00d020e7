/*
 * Payload with the isPrettyTechStatsAvailable flag for an event; null when the JSON key is absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventPTPitchChangeDto(
    @SerializedName("isPrettyTechStatsAvailable")
    val isPrettyTechStatsAvailable: Boolean? = null
) : DanaePayloadDto

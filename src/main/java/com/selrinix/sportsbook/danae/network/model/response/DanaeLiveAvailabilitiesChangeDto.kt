/*
 * Payload for a change in live availability, carrying a version, a list of live event ids and
 * per-event change entries keyed by string.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LiveAvailabilityChangeDto

data class DanaeLiveAvailabilitiesChangeDto(
    @SerializedName("version") val version: Long? = null,
    @SerializedName("liveEventIds") val liveEventIds: List<Int>? = null,
    @SerializedName("liveEvents") val liveEvents: Map<String, LiveAvailabilityChangeDto>? = null,
) : DanaePayloadDto

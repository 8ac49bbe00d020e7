package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * liveEvents keys are strings while liveEventIds holds Ints, so a lookup must convert the id to a
 * string first.
 */
data class LiveAvailabilitiesDto(
    /**
     * The version of the message.
     */
    @SerializedName("version") val version: Long = 0L,
    /**
     * The list of live event IDs.
     */
    @SerializedName("liveEventIds") val liveEventIds: List<Int> = emptyList(),
    /**
     * A dictionary where the key is id of the event and the value are the changes compared to the previous version of
     * the message.
     */
    @SerializedName("liveEvents") val liveEvents: Map<String, LiveAvailabilityChangeDto> = emptyMap(),
)

/*
 * Gson request body carrying a single event id under the key EventId.
 */
package com.selrinix.sportsbook.replay.network.model.response

import com.google.gson.annotations.SerializedName

data class BroadcastModeRequestDto(
    @SerializedName("EventId")
    val eventId: String = ""
)

/*
 * Gson body with an event id and an optional cue point; Gson omits a null cuePointSeconds by
 * default.
 */
package com.selrinix.sportsbook.replay.network.model.response

import com.google.gson.annotations.SerializedName

data class BroadcastStartRequestDto(
    @SerializedName("EventId")
    val eventId: String = "",
    @SerializedName("CuePointSeconds")
    val cuePointSeconds: Int? = null
)

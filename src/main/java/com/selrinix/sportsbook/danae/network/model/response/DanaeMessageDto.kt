/*
 * Nullable message envelope with a version, event and sport ids, an Int type, and a payload.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because payload's declared type is an interface, Gson needs a registered adapter to build it.
 */
data class DanaeMessageDto(
    @SerializedName("version") val version: Long? = null,
    @SerializedName("eventId") val eventId: Long? = null,
    @SerializedName("sportId") val sportId: Long? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("payload") val payload: DanaePayloadDto? = null
)

/*
 * Payload with an event's live and ended flags; each is null if absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventLiveDto(
    @SerializedName("isLive")
    val isLive: Boolean? = null,
    @SerializedName("isEnded")
    val isEnded: Boolean? = null
) : DanaePayloadDto

/*
 * Payload with an event's suspended flag; null means the JSON omitted the key.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventChangeDto(
    @SerializedName("isSuspended")
    val isSuspended: Boolean? = null
) : DanaePayloadDto

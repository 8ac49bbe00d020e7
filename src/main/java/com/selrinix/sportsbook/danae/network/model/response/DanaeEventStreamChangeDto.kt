/*
 * Gson-read payload holding one nullable flag for whether event streaming is available.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventStreamChangeDto(
    @SerializedName("isStreamingAvailable")
    val isStreamingAvailable: Boolean? = null,
) : DanaePayloadDto

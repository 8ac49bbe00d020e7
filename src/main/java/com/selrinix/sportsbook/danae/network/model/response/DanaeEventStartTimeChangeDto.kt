/*
 * Gson-decoded payload holding just an optional start time, null when absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventStartTimeChangeDto(
    @SerializedName("startTime")
    val startTime: Long? = null,
) : DanaePayloadDto

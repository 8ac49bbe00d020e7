/*
 * Wraps the top-events payload, which the JSON sends under key "d".
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsResponseDto(
    @SerializedName("d")
    val data: TopEventsDataDto?
)

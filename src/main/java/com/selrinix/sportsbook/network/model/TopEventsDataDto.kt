/*
 * Wraps the topEventsV2 object, and @Keep stops shrinkers from removing or renaming it.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsDataDto(
    @SerializedName("topEventsV2")
    val topEvents: TopEventsDto?
)

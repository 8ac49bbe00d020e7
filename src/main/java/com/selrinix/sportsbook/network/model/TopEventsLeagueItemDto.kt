/*
 * Holds a league's id and name from a top-events response; Gson leaves either null when absent.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsLeagueItemDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?
)

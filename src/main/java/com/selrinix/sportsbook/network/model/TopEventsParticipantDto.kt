package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A participant of a top event; each field nullable when its key is missing.
 */
@Keep
data class TopEventsParticipantDto(
    @SerializedName("teamId") val teamId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("color") val color: String?
)

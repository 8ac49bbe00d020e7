package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 *  Contains information about an event participant.
 *  @property id Contains the participant ID.
 *  @property color Contains the participant color.
 */
data class ParticipantDto2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("d") val d: String? = null,
    @SerializedName("l") val l: String? = null,
    @SerializedName("s") val s: String? = null,
    @SerializedName("f") val f: String? = null,
    @SerializedName("u") val u: String? = null,
    @SerializedName("color") val color: String? = null
)

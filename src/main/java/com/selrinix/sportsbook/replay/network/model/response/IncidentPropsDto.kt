/*
 * Optional details nested under an incident's props key; minute and both scores stay null when the
 * JSON omits them.
 */
package com.selrinix.sportsbook.replay.network.model.response

import com.google.gson.annotations.SerializedName

data class IncidentPropsDto(
    @SerializedName("title") val title: String = "",
    @SerializedName("minute") val minute: Int? = null,
    @SerializedName("scoreHome") val scoreHome: Int? = null,
    @SerializedName("scoreAway") val scoreAway: Int? = null,
    @SerializedName("description") val description: String? = null
)

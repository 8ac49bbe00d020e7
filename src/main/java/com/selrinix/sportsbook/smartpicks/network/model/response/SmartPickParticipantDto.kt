/*
 * Gson model of an event participant with a string id, name and type, each nullable.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPickParticipantDto (
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null
)

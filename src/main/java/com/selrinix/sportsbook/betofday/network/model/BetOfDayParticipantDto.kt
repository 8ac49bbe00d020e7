/*
 * Bet-of-day participant mapped by Gson. All properties default to null, and a type string that
 * matches none of the enum's SerializedName values is read as null.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName

data class BetOfDayParticipantDto (
    @SerializedName("id")
    val id: kotlin.String? = null,
    @SerializedName("name")
    val name: kotlin.String? = null,
    @SerializedName("type")
    val type: BetOfDayParticipantTypeEnum? = null
) {
    override fun toString(): String =
        "BetOfDayParticipantDto(id=$id, name=$name, type=$type)"
}

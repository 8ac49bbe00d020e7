/*
 * Gson model of one lineup player, where any absent key leaves its nullable property null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class LineupPlayerDto(
    @SerializedName("playerId") val playerId: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("unknownPlayerId") val unknownPlayerId: String? = null
)

/*
 * Describes one lineup player by id and name, with unknownPlayerId kept as a separate string
 * field, and any field may be null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLineupPlayerDto(
        @SerializedName("playerId") val playerId: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("unknownPlayerId") val unknownPlayerId: String? = null
)

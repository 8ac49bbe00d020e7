/*
 * Describes one roster player parsed by Gson, renaming the JSON keys id, name, position and number
 * to playerId, playerName, playerPosition and jerseyNumber.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamRosterPlayerDto(
    @SerializedName("id") private val _id: String?,
    @SerializedName("position") private val _position: String?,
    @SerializedName("name") private val _playerName: String?,
    @SerializedName("number") private val _number: String?,
    @SerializedName("pathUrl") private val _pathUrl: String?,
) {

    val playerId: String
        get() = _id ?: ""

    val playerName: String
        get() = _playerName ?: ""

    val playerPosition: String
        get() = _position ?: ""

    /**
     * Kept as a string, so a null number becomes an empty string, not zero.
     */
    val jerseyNumber: String
        get() = _number ?: ""

    val pathUrl: String
        get() = _pathUrl ?: ""
}

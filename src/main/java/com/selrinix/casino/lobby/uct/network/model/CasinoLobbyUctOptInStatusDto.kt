/*
 * Holds a player's opt-in state for an event, read by Gson. Null flags read as false.
 */
package com.selrinix.casino.lobby.uct.network.model

import com.google.gson.annotations.SerializedName

data class CasinoLobbyUctOptInStatusDto(
    @SerializedName("coi") private val _canOptIn: Boolean? = false,
    @SerializedName("ioi") private val _hasOptedIn: Boolean? = false,
    @SerializedName("aoi") private val _optedInPlayers: Int? = -1,
) {
    val canOptIn: Boolean
        get() = _canOptIn ?: false
    val hasOptedIn: Boolean
        get() = _hasOptedIn ?: false
    /**
     * A missing count reads as -1, which stays apart from a reported count of zero.
     */
    val optedInPlayers: Int
        get() = _optedInPlayers ?: -1
}

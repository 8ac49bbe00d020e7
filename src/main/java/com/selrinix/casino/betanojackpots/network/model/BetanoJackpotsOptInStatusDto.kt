/*
 * Holds a player's opt-in status from JSON. The getters turn null into false, an empty string, or
 * -1.0.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName

data class BetanoJackpotsOptInStatusDto(
    @SerializedName("optedIn")
    private val _optedIn: Boolean? = false,
    @SerializedName("playerId")
    private val _playerId: String? = "",
    @SerializedName("contribution")
    private val _contribution: Double? = -1.0,
) {
    /**
     * A null contribution reads as -1.0, which matches the constructor default.
     */
    val contribution: Double
        get() = _contribution ?: -1.0
    val optedIn: Boolean
        get() = _optedIn ?: false
    val playerId: String
        get() = _playerId ?: ""
}

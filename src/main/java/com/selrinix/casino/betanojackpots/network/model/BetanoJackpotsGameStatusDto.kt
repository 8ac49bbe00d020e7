/*
 * Wraps one flag from the game-status JSON. A null value reads as false, so a null value and an
 * explicit false look the same.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName

data class BetanoJackpotsGameStatusDto(
    @SerializedName("isParticipatingInBetanoJackpots")
    private val _isParticipatingInBetanoJackpots: Boolean? = false,
) {
    val isParticipatingInBetanoJackpots: Boolean
        get() = _isParticipatingInBetanoJackpots ?: false
}

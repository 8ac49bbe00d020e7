/*
 * Describes an event's algorithm block read by Gson from short JSON keys. Each public getter turns
 * a null field into a fixed default, so callers never get null.
 */
package com.selrinix.casino.lobby.uct.network.model

import com.google.gson.annotations.SerializedName

data class CasinoLobbyUctAlgorithmDto(
    @SerializedName("at") private val _type: Int? = 0,
    @SerializedName("atn") private val _typeName: String? = "",
    @SerializedName("ms") private val _minStake: Float? = -1f,
    @SerializedName("cs") private val _currencySymbol: String? = "",
) {
    val type: Int
        get() = _type ?: 0
    val typeName: String
        get() = _typeName ?: ""
    /**
     * A missing stake reads as -1f, which stays apart from a real zero stake.
     */
    val minStake: Float
        get() = _minStake ?: -1f
    val currencySymbol: String
        get() = _currencySymbol ?: ""
}

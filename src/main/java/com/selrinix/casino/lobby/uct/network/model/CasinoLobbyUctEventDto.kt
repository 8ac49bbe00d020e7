/*
 * Maps one event from its short JSON keys into a Gson model. Scalar getters replace null with
 * empty strings, 0L or false, and the algorithm getter falls back to a DTO built with its own
 * defaults. The prize, opt-in and player-status blocks stay nullable.
 */
package com.selrinix.casino.lobby.uct.network.model

import com.google.gson.annotations.SerializedName

data class CasinoLobbyUctEventDto(
    @SerializedName("i") private val _id: String? = "",
    @SerializedName("d") private val _name: String? = "",
    @SerializedName("img") private val _imageUrl: String? = "",
    @SerializedName("fd") private val _startTimeMillis: Long? = 0L,
    @SerializedName("td") private val _endTimeMillis: Long? = 0L,
    @SerializedName("fea") private val _isFeatured: Boolean? = false,
    @SerializedName("pp") private val _prize: CasinoLobbyUctPrizeDto? = null,
    @SerializedName("alg") private val _algorithm: CasinoLobbyUctAlgorithmDto? = null,
    @SerializedName("ois") private val _optInStatus: CasinoLobbyUctOptInStatusDto? = null,
    @SerializedName("s") private val _playerStatus: CasinoLobbyUctPlayerStatusDto? = null,
) {
    val id: String
        get() = _id ?: ""
    val name: String
        get() = _name ?: ""
    val imageUrl: String
        get() = _imageUrl ?: ""
    /**
     * Both times fall back to 0L when missing, and nothing here checks that the end comes after
     * the start.
     */
    val startTimeMillis: Long
        get() = _startTimeMillis ?: 0L
    val endTimeMillis: Long
        get() = _endTimeMillis ?: 0L
    val isFeatured: Boolean
        get() = _isFeatured ?: false
    val prize: CasinoLobbyUctPrizeDto?
        get() = _prize
    /**
     * Never null: a missing block gives type 0, an empty name and symbol, and minStake -1f.
     */
    val algorithm: CasinoLobbyUctAlgorithmDto
        get() = _algorithm ?: CasinoLobbyUctAlgorithmDto()
    /**
     * Unlike algorithm, a missing block passes through as null, so callers must handle it.
     */
    val optInStatus: CasinoLobbyUctOptInStatusDto?
        get() = _optInStatus
    val playerStatus: CasinoLobbyUctPlayerStatusDto?
        get() = _playerStatus
}

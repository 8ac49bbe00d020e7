/*
 * Gson model of an instant casino game whose private backing fields are read through getters that
 * replace null with defaults.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class InstantGameCasinoDto(
    @SerializedName("gameId")
    private val _gameId: Int? = 0,
    @SerializedName("providerId")
    private val _providerId: Int? = 0,
    @SerializedName("gameCode")
    private val _gameCode: String? = "",
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("providerName")
    private val _providerName: String? = "",
    @SerializedName("imageUrl")
    private val _imageUrl: String? = "",
    @SerializedName("gameType")
    private val _gameType: String? = "0"
) {
    /**
     * Unlike the other getters, this returns the id as-is, so it may be null.
     */
    fun getGameId(): Int? = _gameId
    /**
     * A null provider id becomes 0, the same as the constructor default.
     */
    fun getProviderId(): Int = _providerId ?: 0
    fun getGameCode(): String = _gameCode.orEmpty()
    fun getTitle(): String = _title.orEmpty()
    fun getProviderName(): String = _providerName.orEmpty()
    fun getImageUrl(): String = _imageUrl.orEmpty()
    /**
     * A null game type falls back to the string "0", its constructor default, not to an empty
     * string.
     */
    fun getGameType(): String = _gameType ?: "0"
}

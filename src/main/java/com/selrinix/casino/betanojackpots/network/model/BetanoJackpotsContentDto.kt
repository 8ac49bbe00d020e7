/*
 * Maps the jackpots content JSON through Gson. The public getters read the nullable private fields
 * and substitute a fallback when a field is null.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class BetanoJackpotsContentDto(
    @SerializedName("lobbyGames")
    private val _lobbyGames: List<GameDto>? = emptyList(),
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("tabId")
    private val _tabId: Int? = -1,
    @SerializedName("url")
    private val _url: String? = ""
) {
    val lobbyGames: List<GameDto>
        get() = _lobbyGames ?: emptyList()
    val slug: String
        get() = _slug ?: ""
    /**
     * A null tabId reads as -1, the same as a sent -1.
     */
    val tabId: Int
        get() = _tabId ?: -1
    val url: String
        get() = _url ?: ""
}

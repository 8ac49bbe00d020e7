/*
 * Holds a mini lobby's type code and its lobby items; the getters turn a null backing field into
 * -1 or an empty list.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

data class MiniLobbyDto(
    @SerializedName("miniLobbyType") private val _miniLobbyType: Int? = -1,
    @SerializedName("lobbyItems") private val _lobbyItems: List<CasinoLobbyItemDto>? = emptyList(),
) {
    val miniLobbyType: Int get() = _miniLobbyType ?: -1
    val lobbyItems: List<CasinoLobbyItemDto> get() = _lobbyItems ?: emptyList()
}

/*
 * Groups events parsed from JSON into live, participating and upcoming lists; each getter returns
 * an empty list in place of null, so callers can iterate without checks.
 */
package com.selrinix.casino.lobby.uct.network.model

import com.google.gson.annotations.SerializedName

data class CasinoLobbyUctTimelineDto(
    @SerializedName("ae")  private val _liveEvents: List<CasinoLobbyUctEventDto>?          = emptyList(),
    @SerializedName("pre") private val _participatingEvents: List<CasinoLobbyUctEventDto>? = emptyList(),
    @SerializedName("ue")  private val _upcomingEvents: List<CasinoLobbyUctEventDto>?      = emptyList(),
){
    /**
     * An absent list and an empty one look the same to callers.
     */
    val liveEvents         get() = _liveEvents         ?: emptyList<CasinoLobbyUctEventDto>()
    val participatingEvents get() = _participatingEvents ?: emptyList<CasinoLobbyUctEventDto>()
    val upcomingEvents     get() = _upcomingEvents     ?: emptyList<CasinoLobbyUctEventDto>()
}

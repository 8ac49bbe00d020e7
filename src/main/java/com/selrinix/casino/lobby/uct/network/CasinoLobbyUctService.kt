/*
 * Retrofit interface for the lobby timeline GET endpoint. Its suspending call returns an Outcome
 * typed by a BaseResponseDto of the timeline and by Unit.
 */
package com.selrinix.casino.lobby.uct.network

import com.selrinix.casino.lobby.uct.network.model.CasinoLobbyUctTimelineDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET

internal interface CasinoLobbyUctService {

    @GET("/casino/api/UnifiedCasinoTournaments/lobbyTimeline")
    suspend fun getLobbyTimeline(
    ): Outcome<BaseResponseDto<CasinoLobbyUctTimelineDto>, Unit>
}

/*
 * Declares a suspending fetch of the lobby tournament timeline that returns a three-way result.
 */
package com.selrinix.casino.lobby.uct.network

interface CasinoLobbyUctRemoteDataSource {
    suspend fun getLobbyTimeline(): CasinoLobbyUctTimelineResult
}

/*
 * Sealed result of a timeline fetch, which lets callers handle all three cases exhaustively.
 */
package com.selrinix.casino.lobby.uct.network

import com.selrinix.casino.lobby.uct.network.model.CasinoLobbyUctTimelineDto

sealed interface CasinoLobbyUctTimelineResult {

    /**
     * Both the constructor and copy are internal, so only this module can create Data.
     */
    @ConsistentCopyVisibility
    data class Data internal constructor(
        val timeline: CasinoLobbyUctTimelineDto,
    ) : CasinoLobbyUctTimelineResult

    data object NoData : CasinoLobbyUctTimelineResult

    data object Failure : CasinoLobbyUctTimelineResult
}

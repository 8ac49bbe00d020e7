/*
 * Holds a player's ranking and score with the prize tied to them, which cannot be null here.
 */
package com.selrinix.casino.lobby.api.uct.model

data class CasinoLobbyUctPlayerStatus(
    val ranking: Int,
    val score: Int,
    val prize: CasinoLobbyUctPrize
)

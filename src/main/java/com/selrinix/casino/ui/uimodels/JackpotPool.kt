/*
 * Carries one jackpot pool to the UI: its identity, provider, top amount, levels, media and the
 * mini-game cards that belong to it.
 */
package com.selrinix.casino.ui.uimodels

import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.JackpotPoolAmount
import com.selrinix.casino.model.JackpotPoolLevel
import com.selrinix.casino.model.JackpotPoolMedia

/**
 * numberOfGames is stored alongside games, and nothing here keeps the two equal.
 */
data class JackpotPool(
    val lobbyItemId: Int,
    val id: Int,
    val name: String,
    val code: String,
    val key: String,
    val numberOfGames: Int,
    val image: String,
    val provider: GameProvider,
    val maxJackpotValue: JackpotPoolAmount,
    val description: String,
    val levels: List<JackpotPoolLevel>,
    val games: List<CasinoMiniGameUiModel>,
    val media: JackpotPoolMedia,
)

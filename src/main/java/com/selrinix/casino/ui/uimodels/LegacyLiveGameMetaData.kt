package com.selrinix.casino.ui.uimodels

import com.selrinix.casino.model.CasinoRouletteNumber

/**
 * Legacy Live Lobby game metadata for per-game live game view showing remaining seats and winning numbers
 */
data class LegacyLiveGameMetaData(
    val lastWinningNumbers: List<CasinoRouletteNumber> = listOf(),
    val freeSeats: Int = -1,
    val totalSeats: Int = -1,
    val betRange: String = "",
)

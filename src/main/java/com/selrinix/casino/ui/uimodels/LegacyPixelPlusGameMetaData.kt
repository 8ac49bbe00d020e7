package com.selrinix.casino.ui.uimodels

import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.ui.image.ImageSource

/**
 * Legacy Pixel Plus game metadata for per-game live game view showing remaining seats and winning numbers
 */
data class LegacyPixelPlusGameMetaData(
    val title: String = "",
    val subtitle: String = "",
    val lastWinningNumbers: List<CasinoRouletteNumber> = listOf(),
    val freeSeats: Int = -1,
    val totalSeats: Int = -1,
    val gradientColourHex: String = "",
    val subtitleIcon: ImageSource? = null,
)

/*
 * Records one measured size attempt so the layout can place amount and currency without measuring
 * again.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.ui.layout.Placeable

data class Choice(
    val amountIndex: Int,
    val amountPlaceable: Placeable,
    val amountRef: BaselineRef,
    val currencyPlaceable: Placeable,
    val spacePx: Int,
    val pairWidth: Int,
)

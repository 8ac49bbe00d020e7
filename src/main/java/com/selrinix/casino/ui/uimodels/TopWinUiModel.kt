/*
 * Holds a top win: its raw and formatted amount, game card and share link.
 */
package com.selrinix.casino.ui.uimodels

data class TopWinUiModel(
    val amount: Double,
    val amountFormatted: String,
    val game: GameCardModel,
    val shareUrl: String
)

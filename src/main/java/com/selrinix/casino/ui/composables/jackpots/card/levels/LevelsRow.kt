/*
 * Defines the row shapes a levels list can hold. A primary row and a full row each carry an id, a
 * label and an amount. A half-stack row pairs a left and a right Level.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import com.selrinix.casino.model.JackpotPoolAmount

internal sealed interface LevelsRow {

    data class Primary(
        val id: String,
        val label: String,
        val amount: JackpotPoolAmount
    ) : LevelsRow

    data class HalfStackRow(
        val left: Level,
        val right: Level
    ) : LevelsRow

    data class FullRow(
        val id: String,
        val label: String,
        val amount: JackpotPoolAmount
    ) : LevelsRow
}

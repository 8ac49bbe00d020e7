package com.selrinix.casino.ui.composables.jackpots.card.levels

import com.selrinix.casino.model.JackpotPoolAmount

/**
 * Visual model used by the Levels layout, mapped from
 * [com.selrinix.casino.ui.composables.jackpots.card.levels.JackpotLevel].
 */
data class Level(
    val id: String,
    val label: String,
    val amount: JackpotPoolAmount
)

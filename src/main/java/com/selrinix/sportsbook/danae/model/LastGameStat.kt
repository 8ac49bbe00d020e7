package com.selrinix.sportsbook.danae.model

/**
 * Last games statistic entry.
 *
 * @param value Stat value.
 * @param state Stat state.
 */
data class LastGameStat(
    val value: String?,

    val state: String?,
)

typealias LastGameStat2 = LastGameStat

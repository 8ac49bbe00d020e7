/*
 * Pairs a stat value string with its LastGameStatState.
 */
package com.selrinix.sportsbook.playerprops

data class LastGameStat(
    val value: String,
    val state: LastGameStatState
)

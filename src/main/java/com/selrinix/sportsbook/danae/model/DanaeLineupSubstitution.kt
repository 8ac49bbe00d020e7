/*
 * Records one lineup change: nullable incoming and outgoing players, plus the minute it happened.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeLineupSubstitution(
    val playerIn: DanaeLineupPlayer?,
    val playerOut: DanaeLineupPlayer?,
    val substitutedOnMinute: Int
)

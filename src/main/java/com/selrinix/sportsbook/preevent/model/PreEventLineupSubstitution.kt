/*
 * Pairs an incoming and an outgoing player with the substitution minute, all nullable.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventLineupSubstitution(
    val playerIn: PreEventLineupPlayer? = null,
    val playerOut: PreEventLineupPlayer? = null,
    val substitutedOnMinute: Int? = null,
)

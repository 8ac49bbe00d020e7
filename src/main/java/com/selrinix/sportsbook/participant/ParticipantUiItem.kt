/*
 * Bundles a participant's display data, with an optional icon and name plus flags, red-card text
 * and colour.
 */
package com.selrinix.sportsbook.participant

data class ParticipantUiItem(
    val icon: ParticipantIcon? = null,
    val name: ParticipantNameUiItem?,
    val showAmericanAt: Boolean = false,
    val redCards: String? = null,
    val showVar: Boolean = false,
    val color: Int? = null,
)

/*
 * Holds a team's nullable id and name plus its players keyed by Long.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerRosterTeam(
    val id: Int?,
    val name: String?,
    val players: Map<Long, PreEventPlayer>,
)

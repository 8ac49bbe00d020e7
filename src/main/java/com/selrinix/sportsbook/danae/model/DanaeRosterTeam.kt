/*
 * Holds one team's id, name and players keyed by Long.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeRosterTeam(
        val id: Int,
        val name: String,
        val players: Map<Long, DanaePlayer>,
)

/*
 * Gives each team side a fixed numeric id (HOME 0, AWAY 1, AGGREGATED 2), with a lazily built
 * id-to-side lookup.
 */
package com.selrinix.sportsbook.incident

enum class TeamSide(val id: Int) {
    HOME(0),
    AWAY(1),
    AGGREGATED(2);

    companion object {
        internal val teamSide: Map<Int, TeamSide> by lazy {
            TeamSide.entries.associateBy { it.id }
        }
    }
}

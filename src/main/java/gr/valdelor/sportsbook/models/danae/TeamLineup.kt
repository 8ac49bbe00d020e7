/*
 * Holds a team's formation, its lineup as nested lists, and its bench players.
 */
package gr.valdelor.sportsbook.models.danae

import androidx.annotation.Keep

@Keep
data class TeamLineup(
    val id: Int?,
    val formation: String,
    val lineup: List<List<LineupPlayer>>,
    val benchPlayers: List<LineupPlayer>
)

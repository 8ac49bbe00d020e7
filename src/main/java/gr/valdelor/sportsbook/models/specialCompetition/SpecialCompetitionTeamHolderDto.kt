/*
 * Pairs a list of teams with league blocks, which it passes on to the parent class; a missing
 * teams list reads as empty.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LeagueBlockDto

data class SpecialCompetitionTeamHolderDto(
    @SerializedName("teams")
    private val _teams: List<SpecialCompetitionTeamDto>?,
    val _leagueBlocks: ArrayList<LeagueBlockDto>?,
) : SpecialCompetitionLeagueBlocksDto(_leagueBlocks) {
    val teams: List<SpecialCompetitionTeamDto>
        get() = _teams ?: emptyList()
}

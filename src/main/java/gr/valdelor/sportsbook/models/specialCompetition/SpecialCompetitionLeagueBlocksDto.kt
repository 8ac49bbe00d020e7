/*
 * Base for models carrying league blocks under JSON key b; unlike the other models here,
 * leagueBlocks returns null rather than an empty list.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LeagueBlockDto

abstract class SpecialCompetitionLeagueBlocksDto(
    @SerializedName("b")
    private val _leagueBlocks: ArrayList<LeagueBlockDto>?
) {
    val leagueBlocks: ArrayList<LeagueBlockDto>?
        get() = _leagueBlocks
}

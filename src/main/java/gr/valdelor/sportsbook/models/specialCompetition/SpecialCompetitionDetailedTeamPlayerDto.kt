/*
 * Groups statistics, league blocks and a sport parsed from JSON; missing blocks become an empty
 * list, while sport is passed through and may be null.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LeagueBlockDto
import gr.valdelor.sportsbook.models.SportDto

data class SpecialCompetitionDetailedTeamPlayerDto(
    @SerializedName("statistics")
    private val _statistics: SpecialCompetitionStatisticsDto?,
    @SerializedName("b")
    private val _blocks: List<LeagueBlockDto>?,
    @SerializedName("s")
    private val _sport: SportDto?

){

    val blocks: List<LeagueBlockDto>
        get() = _blocks ?: emptyList()

    val sport: SportDto?
        get() = _sport

    /**
     * When the key is absent, each read builds a new statistics object with all fields null, so
     * callers never receive null here.
     */
    val statistics: SpecialCompetitionStatisticsDto
        get() = _statistics ?: SpecialCompetitionStatisticsDto(
            null,
            null,
            null
        )


}

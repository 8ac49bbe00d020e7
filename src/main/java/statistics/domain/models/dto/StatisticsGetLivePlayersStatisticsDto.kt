/*
 * Gson-mapped live player statistics payload: feature flags, stat mappings for outfield players
 * and goalkeepers in both player props and lineups, and each player's season statistics.
 */
package statistics.domain.models.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any missing section; season statistics arrive as
 * maps of strings nested in maps.
 */
data class StatisticsGetLivePlayersStatisticsDto(
    @SerializedName("config")
    val config: StatisticsGetLivePlayersStatisticsConfigDto?,

    @SerializedName("playerPropsStatMapping")
    val playerPropsStatMapping: List<StatisticsPlayerPropsStatMappingDto>?,

    @SerializedName("playerPropsGkStatMapping")
    val playerPropsGkStatMapping: List<StatisticsPlayerPropsStatMappingDto>?,

    @SerializedName("playersSeasonStatistics")
    val playersSeasonStatistics: Map<String, Map<String, String>>?,

    @SerializedName("lineupsStatMapping")
    val lineupsStatMapping: List<StatisticsLineupsStatMappingGroupDto>?,

    @SerializedName("lineupsGkStatMapping")
    val lineupsGkStatMapping: List<StatisticsLineupsStatMappingGroupDto>?,
)

package gr.valdelor.sportsbook.detailedinfo.mapper

import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto

/**
 * Missing roster path and league id become empty strings; the other nullable fields pass through
 * unchanged.
 */
suspend fun DetailedInfoMarketsMapper.toMarkets(details: TeamPlayerDetailedInfoDto): DetailedInfoMarkets {
    return DetailedInfoMarkets(
        leagueBlockTabs = toLeagueTabs(details.leagueBlockTabs),
        statisticsPath = details.statisticsPath,
        rosterPath = details.rosterPath.orEmpty(),
        leagueId = details.leagueId.orEmpty(),
        jerseyLeagueId = details.jerseyLeagueId,
        teamName = details.teamName,
        teamId = details.teamId,
        playerId = details.playerId,
        playerName = details.playerName,
    )
}

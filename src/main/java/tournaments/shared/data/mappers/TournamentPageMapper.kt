/*
 * Builds a leaderboard from its DTO. Every ranking entry and the player's own rank go through
 * RankMapper's companion map, ranking order is kept, and the player count is copied.
 */
package tournaments.shared.data.mappers

import com.selrinix.network.base.Converter
import tournaments.shared.data.models.TournamentLeaderboardDto
import tournaments.shared.domain.models.Leaderboard

class TournamentPageMapper(
    rankMapper: RankMapper,
) : Converter<TournamentLeaderboardDto, Leaderboard> {

    override fun convert(data: TournamentLeaderboardDto): Leaderboard {
        return Leaderboard(
            rankList = data.getRanking().map { RankMapper.map(it) },
            myRank = RankMapper.map(data.getMyRank()),
            currentPlayers = data.getCurrentPlayers(),
        )
    }
}

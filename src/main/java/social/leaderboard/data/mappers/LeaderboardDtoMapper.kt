package social.leaderboard.data.mappers

import com.selrinix.network.base.Converter2
import social.leaderboard.data.models.LeaderboardResponseDto
import social.leaderboard.domain.models.Leaderboard

/**
 * Builds a leaderboard page from the response, tolerating any missing level.
 */
class LeaderboardDtoMapper(
    private val leaderboardItemDtoMapper: LeaderboardItemDtoMapper
) : Converter2<LeaderboardResponseDto, Leaderboard> {

    /**
     * No data gives an empty list and hasNextPage false, which ends paging.
     */
    override fun convert(from: LeaderboardResponseDto?): Leaderboard {
        // version arrives as a string; a non-numeric or absent value gives version 0.
        return Leaderboard(
            records = from?.data?.map { leaderboardItemDtoMapper.convert(it) } ?: emptyList(),
            hasNextPage = from?.meta?.pagination?.hasNextPage ?: false,
            version = from?.meta?.pagination?.version?.toLongOrNull() ?: 0L
        )
    }
}

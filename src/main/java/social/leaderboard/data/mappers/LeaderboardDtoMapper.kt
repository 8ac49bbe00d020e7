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
     * No data gives an empty list and hasNext false, which ends paging.
     */
    override fun convert(from: LeaderboardResponseDto?): Leaderboard {
        // version arrives as a string; a non-numeric or absent value gives referenceDate 0.
        return Leaderboard(
            items = from?.data?.map { leaderboardItemDtoMapper.convert(it) } ?: emptyList(),
            hasNext = from?.meta?.pagination?.hasNextPage ?: false,
            referenceDate = from?.meta?.pagination?.version?.toLongOrNull() ?: 0L
        )
    }
}

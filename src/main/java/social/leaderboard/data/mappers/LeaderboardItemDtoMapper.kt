/*
 * Turns one leaderboard entry DTO into a LeaderboardItem, handing the profile to ProfileMapper.
 */
package social.leaderboard.data.mappers

import com.selrinix.network.base.Converter2
import social.leaderboard.data.models.LeaderboardItemDto
import social.leaderboard.domain.models.LeaderboardItem
import social.profile.data.mappers.ProfileMapper

class LeaderboardItemDtoMapper(private val profileMapper: ProfileMapper) :
    Converter2<LeaderboardItemDto, LeaderboardItem> {
    override fun convert(from: LeaderboardItemDto?): LeaderboardItem {
        // A null DTO or null field gives -1 for both ranks and the points, and 0 for the two
        // counts. profileMapper.convert is still called in that case, with null.
        return LeaderboardItem(
            currentRank = from?.currentRank ?: -1,
            points = from?.points ?: -1,
            previousRank = from?.previousRank ?: -1,
            profile = profileMapper.convert(from?.profile),
            postCount = from?.postCount ?: 0,
            ctaClickCount = from?.ctaClickCount ?: 0
        )
    }
}

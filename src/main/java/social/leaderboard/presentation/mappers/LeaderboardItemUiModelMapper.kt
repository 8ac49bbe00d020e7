/*
 * Builds a LeaderboardRankItemUiModel from one LeaderboardItem, reading most display fields from
 * the entry's profile and the rest from the entry itself. Rank movement comes from comparing the
 * current rank with the previous rank. The viewer's own row is flagged by matching the profile id
 * against a passed user id. The analytics profile type and the relationship button state come from
 * the injected mappers. A null item gives a default-constructed UI model rather than an exception.
 */
package social.leaderboard.presentation.mappers

import renlaFen.presentation.PresentationHelpers
import social.core.helpers.StringTruncator
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.models.badges.BadgesUiModel
import social.leaderboard.domain.models.LeaderboardItem
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardRankType
import social.profile.presentation.mappers.RelationshipButtonMapper
import social.profile.domain.models.AvatarPalette

class LeaderboardItemUiModelMapper(
    leaderboardRankingTypeMapper: PresentationHelpers,
    private val relationshipButtonUiModelMapper: RelationshipButtonMapper,
    private val analyticsUserTypeMapper: AnalyticsUserTypeMapper
) {

    /**
     * userId is the viewer's id, and isMyRanking is true only for the record whose profile id
     * equals it. Both avatar URLs come from the same portrait URL, passed to StringTruncator with
     * 200 for the large one and 80 for the small one.
     */
    fun toUiModel(item: LeaderboardItem?, userId: Long?): LeaderboardRankItemUiModel =
        item?.run {
            // The relationship button is always built in one fixed form, whatever the profile: no
            // share-profile option, no dark theme and no create-post.
            LeaderboardRankItemUiModel(
                alias = profile.alias,
                profileId = profile.id,
                largeAvatarUrl = StringTruncator.truncate(200, profile.avatarPortraitUrl),
                smallAvatarUrl = StringTruncator.truncate(80, profile.avatarPortraitUrl),
                rank = currentRank,
                points = points,
                rankType =
                    when {
                        // Lower rank numbers are better, so previous 5 and current 3 gives UP,
                        // previous 5 and current 7 gives DOWN, and equal ranks give SAME.
                        currentRank < previousRank -> LeaderboardRankType.UP
                        currentRank > previousRank -> LeaderboardRankType.DOWN
                        else -> LeaderboardRankType.SAME
                    },
                isMyRanking = profile.id == userId,
                isInfluencer = profile.type.isInfluencer,
                isAdmin = profile.type.isAdmin,
                analyticsType = analyticsUserTypeMapper.resolveProfileType(profile),
                followers = profile.totalFollowers,
                following = profile.totalFollowings,
                postsCount = postCount,
                ctaClickCount = ctaClickCount,
                profileRelationshipStatus = profile.relationshipStatus,
                relationshipButtonUiModel =
                    relationshipButtonUiModelMapper.buttonStateFor(
                        relationshipStatus = profile.relationshipStatus,
                        showShareProfile = false,
                        isDarkTheme = false,
                        isCreatePostEnabled = false
                    ),
                isProfilePublic = profile.isPublic,
                avatarPalette = profile.avatarPalette,
                badges =
                    BadgesUiModel(
                        verifiedPlayer = profile.badges.verifiedPlayer
                    )
            )
        }
            ?: LeaderboardRankItemUiModel()
}

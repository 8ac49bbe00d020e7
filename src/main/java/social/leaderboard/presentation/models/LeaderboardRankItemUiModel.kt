/*
 * Describes one leaderboard entry for display: a profile's identity and avatars, its rank and
 * points with movement direction, social counts, relationship state and badges.
 */
package social.leaderboard.presentation.models

import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.badges.BadgesUiModel
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.models.AvatarPalette
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.RelationshipButtonUiModel
import social.ui.components.common.button.ButtonStyle

/**
 * Every property has a default, so the no-argument constructor gives a placeholder entry. In it,
 * profileId and points start at -1, while rank and the counters start at 0. rankType is NONE, the
 * relationship is UNKNOWN with a ContrastWhite button, and the profile is public.
 */
data class LeaderboardRankItemUiModel(
    val alias: String = "",
    val profileId: Long = -1L,
    val largeAvatarUrl: String = "",
    val smallAvatarUrl: String = "",
    val rank: Int = 0,
    val points: Int = -1,
    val rankType: LeaderboardRankType = LeaderboardRankType.NONE,
    val isMyRanking: Boolean = false,
    val isInfluencer: Boolean = false,
    val isAdmin: Boolean = false,
    val analyticsType: AnalyticsUserType = AnalyticsUserType.UNKNOWN,
    val followers: Int = 0,
    val following: Int = 0,
    val postsCount: Int = 0,
    val ctaClickCount: Int = 0,
    val profileRelationshipStatus: RelationshipStatus = RelationshipStatus.UNKNOWN,
    val relationshipButtonUiModel: RelationshipButtonUiModel = RelationshipButtonUiModel(
        RelationshipButtonType.UNKNOWN,
        ButtonStyle.ContrastStyle.ContrastWhite
    ),
    val isProfilePublic: Boolean = true,
    val avatarPalette: AvatarPalette = AvatarPalette(),
    val badges: BadgesUiModel = BadgesUiModel()
)

/*
 * Holds display-ready data for one profile's info card: identity, avatar, bio, counts, mutual
 * connections, visibility flags, the relationship state and its button, badges and the analytics
 * user type. Follower and following counts stay as Int, while influencer points and bio are
 * nullable strings.
 */
package social.accountInfoCard.presentation.models

import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.badges.BadgesUiModel
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.RelationshipButtonUiModel
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.common.user.UserProfileIconUiModel

data class AccountInfoCardUiModel(
    val profileId: Long,
    val alias: String,
    val avatarUiModel: UserProfileIconUiModel,
    val isInfluencer: Boolean,
    val isAdmin: Boolean,
    val bio: String?,
    val influencerPoints: String?,
    val followersCount: Int,
    val followingCount: Int,
    val mutualConnections: ConnectionsUiModel,
    val isMutualRowVisible: Boolean,
    val isConnectionsEnabled: Boolean,
    val isOwner: Boolean,
    val isPublicProfile: Boolean,
    val relationshipStatus: RelationshipStatus,
    val relationshipButtonUiModel: RelationshipButtonUiModel,
    val analyticsType: AnalyticsUserType,
    val badges: BadgesUiModel,
    val badgeCard: BadgeCardUiModel?
)

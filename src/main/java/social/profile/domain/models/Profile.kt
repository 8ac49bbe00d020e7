/*
 * Immutable domain model of one user's profile, holding identity, avatar image URLs, relationship
 * state, follower and post counts, privacy and edit permissions, and badge sets as plain values
 * with no behavior of its own.
 */
package social.profile.domain.models

import social.core.domain.models.badges.Badges
import social.core.domain.models.badges.MyBadges
import social.core.domain.models.user.UserType
import social.profile.domain.models.settings.VisibilitySettings

/**
 * Only privacySettingAcknowledged and copyBetDisclaimerDismissed are nullable, so they alone can
 * be absent; followingStatus and followStatus are raw Ints kept beside the RelationshipStatus
 * enum, and badges and ownerBadges use separate types.
 */
data class Profile(

    val id: Long,
    val avatarId: String,
    val alias: String,
    val avatarFullBodyUrl: String,
    val avatarHalfBodyUrl: String,
    val avatarBackgroundUrl : String,
    val type: UserType,
    val avatarPortraitUrl : String,
    val bio : String,
    val followingStatus : Int,
    val followStatus : Int,
    val isPublic : Boolean,
    val visibilitySettings: VisibilitySettings,
    val isOwner : Boolean,
    val canEditAlias: CanEditAlias,
    val canEditAvatar: CanEditAvatar,
    val profileUrl : String,
    val totalFollowers : Int,
    val totalFollowings : Int,
    val totalPendingFollowers : Int,
    val totalPendingFollowings : Int,
    val totalPosts: Int,
    val relationshipStatus: RelationshipStatus,
    val sportsBookInfluencerPoints : Int,
    val casinoInfluencerPoints : Int,
    val followingRequestId: Int,
    val followerRequestId: Int,
    val shareUrl: String,
    val privacySettingAcknowledged : Boolean?,
    val copyBetDisclaimerDismissed : Boolean?,
    val avatarPalette: AvatarPalette,
    val completedTours: List<TourType>,
    val badges: Badges,
    val ownerBadges: MyBadges,

    )

/*
 * Describes one follower's profile: id, alias, avatar image URLs and palette, bio, user type,
 * follower count, sportsbook and casino influencer points, relationship status, public flag and
 * badges.
 */
package social.core.domain.models.followers

import social.core.domain.models.badges.Badges
import social.core.domain.models.user.UserType
import social.profile.domain.models.AvatarPalette
import social.profile.domain.models.RelationshipStatus

data class Follower(
    val id: Long,
    val alias: String,
    val avatarPortraitUrl: String,
    val avatarBackgroundUrl: String,
    val bio: String,
    val type: UserType,
    val followersCount: Int,
    val sportsBookInfluencerPoints: Int,
    val casinoInfluencerPoints: Int,
    val relationshipStatus: RelationshipStatus,
    val avatarPalette: AvatarPalette,
    val isPublic: Boolean,
    val badges: Badges
)

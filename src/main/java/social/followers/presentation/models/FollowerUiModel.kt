/*
 * Carries the display data for one user entry. The follower count and influencer points arrive
 * already formatted as strings, and the points may be null. Alongside them sit the relationship
 * button state, the relationship status and the badges.
 */
package social.followers.presentation.models

import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.badges.BadgesUiModel
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.models.AvatarPalette
import social.profile.presentation.models.RelationshipButtonUiModel

data class FollowerUiModel(
    val id: Long,
    val alias: String,
    val avatarUrl: String,
    val bio: String,
    val followersCount: String,
    val influencerPoints: String?,
    val relationshipButtonUiModel: RelationshipButtonUiModel,
    val isInfluencer: Boolean,
    val isOwner: Boolean,
    val analyticsUserType: AnalyticsUserType,
    val avatarPalette: AvatarPalette,
    val isPublic: Boolean,
    val relationshipStatus: RelationshipStatus,
    val badges: BadgesUiModel
) {

    /**
     * Replaces only the button model and the relationship status in a single copy, so id, counts
     * and every other field carry over unchanged.
     */
    fun copyWithRelationship(
        relationshipButtonUiModel: RelationshipButtonUiModel,
        relationshipStatus: RelationshipStatus
    ) = copy(relationshipButtonUiModel = relationshipButtonUiModel, relationshipStatus = relationshipStatus)

}

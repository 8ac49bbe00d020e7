package social.profile.domain.models

import social.followers.presentation.models.FollowerTabItem

/**
 * Every field has a default, so ProfileSharedState() starts with zero counts, UNKNOWN relationship
 * and the FOLLOWERS tab; being immutable, changes require copy.
 */
data class ProfileSharedState(
    val profileId: Long = 0L,
    val isOwner: Boolean = false,
    val isPublic: Boolean = false,
    val relationshipStatus: RelationshipStatus = RelationshipStatus.UNKNOWN,
    val followersCount: Int = 0,
    val followingsCount: Int = 0,
    val mutualConnectionsCount: Int = 0,
    val selectedItem: FollowerTabItem = FollowerTabItem.FOLLOWERS
)

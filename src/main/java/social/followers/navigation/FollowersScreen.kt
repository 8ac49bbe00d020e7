/*
 * Serializable navigation destination carrying what the followers screen opens with: profile
 * identity, visibility, relationship, the initial tab and three counts. @Keep stops shrinking
 * tools from removing or renaming it.
 */
package social.followers.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import social.followers.presentation.models.FollowerTabItem
import social.profile.domain.models.RelationshipStatus

@Keep
@Serializable
internal class FollowersScreen(
    val profileId: Long,
    val isOwner: Boolean,
    val isPublic: Boolean,
    val relationshipStatus: RelationshipStatus,
    val selectedItem: FollowerTabItem,
    val followersCount: Int,
    val followingsCount: Int,
    val mutualConnectionsCount: Int,
)

/*
 * Describes one user's reaction on a post, with that user's profile, relationship status and
 * follow request ids.
 */
package social.core.domain.models.reaction

import social.profile.domain.models.Profile
import social.profile.domain.models.RelationshipStatus

data class Reaction(
    val id: Long,
    val type: ReactionType,
    val userProfile: Profile,
    val relationshipStatus: RelationshipStatus,
    val followingRequestId: Long,
    val followerRequestId: Long,
    val postId: Int,
)

/*
 * Represents one comment on a post: author profile, text, creation and update times, an optional
 * reaction that is null when absent, and per-reaction counts with a total.
 */
package social.core.domain.models.comments

import social.core.domain.models.reaction.Reaction
import social.core.domain.models.reaction.ReactionCount
import social.profile.domain.models.Profile

data class Comment(
    val id: Long,
    val userProfile: Profile,
    val text: String,
    val createdAt: Long,
    val updatedAt: Long,
    val userReaction: Reaction?,
    val postId: Int,
    val reactionCounts: List<ReactionCount>,
    val totalReactions: Int,
)

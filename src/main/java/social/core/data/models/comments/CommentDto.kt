/*
 * Models one comment as Gson maps it from JSON, linking the author profile, the current user's
 * reaction, per-type reaction counts and a post id.
 */
package social.core.data.models.comments

import com.google.gson.annotations.SerializedName
import social.core.data.models.reaction.ReactionCountDto
import social.core.data.models.reaction.ReactionDto
import social.profile.data.models.ProfileDto

/**
 * Every field is nullable and defaults to null, so a missing JSON key gives null instead of
 * failing to parse.
 */
data class CommentDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("profile") val profile: ProfileDto? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("updatedAt") val updatedAt: Long? = null,
    @SerializedName("userReaction") val userReaction: ReactionDto? = null,
    @SerializedName("postId") val postId: Int? = null,
    @SerializedName("reactionCounts") val reactionCounts: List<ReactionCountDto>? = null,
)

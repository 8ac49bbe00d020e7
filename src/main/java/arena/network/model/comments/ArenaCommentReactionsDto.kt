/*
 * Gives a comment's reaction totals keyed by commentId: the overall reactionCount plus the
 * per-type entries. It carries no body, author or timestamp fields.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentReactionsDto(
    @SerializedName("commentId") val commentId: Long? = null,
    @SerializedName("reactionCount") val reactionCount: Long? = null,
    @SerializedName("reactions") val reactions: List<ArenaCommentReactionDto>? = null,
)

/*
 * Mirrors one comment object from JSON, with the author and a list of per-type reaction entries
 * nested inside it. Every field defaults to null, so a missing key gives null rather than a parse
 * failure.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentDto(
    @SerializedName("commentId") val commentId: Long? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("author") val author: ArenaCommentAuthorDto? = null,
    @SerializedName("reactionCount") val reactionCount: Long? = null,
    @SerializedName("reactions") val reactions: List<ArenaCommentReactionDto>? = null,
    @SerializedName("createdAtUtc") val createdAtUtc: String? = null,
)

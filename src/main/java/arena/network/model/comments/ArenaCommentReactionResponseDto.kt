/*
 * Wraps a reaction update reply: data holds the comment's reactions and errors holds any reported
 * error entries.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentReactionResponseDto(
    @SerializedName("data") val data: ArenaCommentReactionsDto? = null,
    @SerializedName("errors") val errors: List<ArenaCommentsErrorDto>? = null,
)

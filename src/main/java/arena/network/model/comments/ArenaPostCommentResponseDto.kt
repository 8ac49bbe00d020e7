/*
 * Wraps a post-comment reply: data carries a single comment object and errors carries any error
 * entries.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaPostCommentResponseDto(
    @SerializedName("data") val data: ArenaCommentDto? = null,
    @SerializedName("errors") val errors: List<ArenaCommentsErrorDto>? = null,
)

/*
 * Wraps a reply whose data is a plain list of comments rather than a paged object, beside the
 * errors list.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaTopCommentsResponseDto(
    @SerializedName("data") val data: List<ArenaCommentDto>? = null,
    @SerializedName("errors") val errors: List<ArenaCommentsErrorDto>? = null,
)

/*
 * Wraps a comments page reply, with the page under data beside a nullable list of error entries.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentsPageResponseDto(
    @SerializedName("data") val data: ArenaCommentsPageDto? = null,
    @SerializedName("errors") val errors: List<ArenaCommentsErrorDto>? = null,
)

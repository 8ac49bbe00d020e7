/*
 * Holds one page of comments: the items, the page number and a hasMore flag, each null if the JSON
 * omits it.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentsPageDto(
    @SerializedName("items") val items: List<ArenaCommentDto>? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("hasMore") val hasMore: Boolean? = null,
)

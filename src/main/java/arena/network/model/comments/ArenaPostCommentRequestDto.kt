/*
 * Request body holding the comment text; Gson's default settings leave a null body out of the
 * JSON.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaPostCommentRequestDto(
    @SerializedName("body") val body: String? = null,
)

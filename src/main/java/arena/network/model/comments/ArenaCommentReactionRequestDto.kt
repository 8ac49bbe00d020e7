/*
 * Request body that pairs an integer reaction type with an integer action code; Gson's default
 * settings leave null fields out of the sent JSON.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentReactionRequestDto(
    @SerializedName("reactionType") val reactionType: Int? = null,
    @SerializedName("action") val action: Int? = null,
)

/*
 * Carries one reaction entry inside a comment: an integer reaction type, its count and a nullable
 * mine flag.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentReactionDto(
    @SerializedName("reactionType") val reactionType: Int? = null,
    @SerializedName("count") val count: Long? = null,
    @SerializedName("mine") val mine: Boolean? = null,
)

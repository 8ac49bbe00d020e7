/*
 * Holds a comment author's username as parsed by Gson; it stays null when the JSON omits it.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentAuthorDto(
    @SerializedName("username") val username: String? = null,
)

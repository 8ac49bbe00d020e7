/*
 * Describes one entry of a response's errors list as three nullable strings: type, code and
 * message.
 */
package arena.network.model.comments

import com.google.gson.annotations.SerializedName

data class ArenaCommentsErrorDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
)

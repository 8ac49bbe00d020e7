/*
 * Maps a Gson message record keyed by single letters, exposing the title directly.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class MessageDto(
    @SerializedName("t") private val t: Long? = null,
    @SerializedName("r") private val r: Boolean? = null,
    @SerializedName("i") private val id: Int? = null,
    @SerializedName("s") val messageTitle: String? = null
) {
    /**
     * Reads a missing id as 0 and a missing read flag as false.
     */
    val messageID get() = id ?: 0
    val isRead get() = r ?: false
}

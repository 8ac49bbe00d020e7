/*
 * Gson model that pairs a reaction type with its count; any missing key stays null.
 */
package social.core.data.models.reaction

import com.google.gson.annotations.SerializedName

data class ReactionCountDto(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("type")
    val type: Int? = null
)

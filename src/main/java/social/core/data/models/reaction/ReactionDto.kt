/*
 * Gson model for one reaction, holding its id, integer type, profile and post id; any key missing
 * from the JSON stays null.
 */
package social.core.data.models.reaction

import com.google.gson.annotations.SerializedName
import social.profile.data.models.ProfileDto

data class ReactionDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("profile")
    val profile: ProfileDto? = null,
    @SerializedName("postId")
    val postId: Int? = null
)

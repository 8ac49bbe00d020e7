/*
 * Gson response envelope where the JSON "data" array maps to reactions, next to errors and meta;
 * any absent key stays null.
 */
package social.core.data.models.reaction

import com.google.gson.annotations.SerializedName
import social.core.data.models.common.SocialMetaDto
import social.core.data.models.socialError.SocialErrorDto

data class ReactionsResponseDto(
    @SerializedName("data")
    val reactions: List<ReactionDto>? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null,
    @SerializedName("meta")
    val meta: SocialMetaDto? = null
)

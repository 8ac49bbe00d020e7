/*
 * Gson response envelope where the JSON "data" object maps to reaction, next to an optional errors
 * list.
 */
package social.core.data.models.reaction

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class SingleReactionResponseDto(
    @SerializedName("data")
    val reaction: ReactionDto? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null
)

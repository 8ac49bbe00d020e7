/*
 * Gson reads the data array into renlaFen and the errors array into errors; either may stay null.
 */
package social.core.data.models.aiCard

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class AICollectionResponseDto(
    @SerializedName("data")
    val renlaFen: List<AiCardDto>? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null
)

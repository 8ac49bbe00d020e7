/*
 * Carries one AI card from the data key, with no errors list.
 */
package social.core.data.models.aiCard

import com.google.gson.annotations.SerializedName

data class AiCardResponseDto(
    @SerializedName("data")
    val card: AiCardDto? = null
)

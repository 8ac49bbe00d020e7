/*
 * Wraps one profile payload with its error list; either stays null when the response omits it.
 */
package social.profile.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class ProfileResponseDto(
    @SerializedName("data")
    val data: ProfileDto? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null
)

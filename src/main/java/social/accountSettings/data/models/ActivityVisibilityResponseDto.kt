/*
 * Response envelope where data holds the activity flags and errors holds problems reported by the
 * server; either can be null.
 */
package social.accountSettings.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class ActivityVisibilityResponseDto(
    @SerializedName("data") val data: ActivityVisibilityDto? = null,
    @SerializedName("errors") val errors: List<SocialErrorDto>? = null
)

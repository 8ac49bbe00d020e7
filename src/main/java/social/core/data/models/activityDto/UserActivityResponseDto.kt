/*
 * Wraps a single activity from the data key, with any errors from the errors key beside it.
 */
package social.core.data.models.activityDto

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class UserActivityResponseDto(
    @SerializedName("data")
    val userActivity: UserActivityDto? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null
)

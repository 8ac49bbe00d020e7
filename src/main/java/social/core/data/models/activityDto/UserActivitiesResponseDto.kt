/*
 * Gson maps a list reply onto this type: the JSON keys data, errors and meta fill its three
 * nullable properties, each left null when absent.
 */
package social.core.data.models.activityDto

import com.google.gson.annotations.SerializedName
import social.core.data.models.common.SocialMetaDto
import social.core.data.models.socialError.SocialErrorDto

data class UserActivitiesResponseDto(
    @SerializedName("data")
    val userActivities: List<UserActivityDto>? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null,
    @SerializedName("meta")
    val meta: SocialMetaDto? = null
)

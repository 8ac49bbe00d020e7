/*
 * Gson response wrapper for a follow-status call: a nullable integer payload plus a nullable error
 * list.
 */
package social.followrequests.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class FollowProfileStatusResponseDto(
	@SerializedName("data")
	val data: Int? = null,
	@SerializedName("errors")
	val errors: List<SocialErrorDto>? = null
)

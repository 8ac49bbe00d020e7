/*
 * Gson response wrapper holding a list of follow-request profiles. Either the data list or the
 * errors list can be null when its key is absent.
 */
package social.followrequests.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class RequestProfilesResponseDto(
	@SerializedName("data")
	val data: List<RequestProfileDto>? = null,
	@SerializedName("errors")
	val errors: List<SocialErrorDto>? = null
) {
	override fun toString(): String {
		return "RequestProfilesResponseDto(data=$data, errors=$errors)"
	}
}

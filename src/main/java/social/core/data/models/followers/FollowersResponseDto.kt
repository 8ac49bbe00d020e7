/*
 * Wraps a follower list with its errors and meta data in one parsed response.
 */
package social.core.data.models.followers

import com.google.gson.annotations.SerializedName

import social.core.data.models.common.SocialMetaDto
import social.core.data.models.socialError.SocialErrorDto

/**
 * Each part may be null independently, so data and errors can appear together.
 */
data class FollowersResponseDto(
    @SerializedName("data")
    val data: List<FollowerDto>? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null,
    @SerializedName("meta")
    val meta: SocialMetaDto? = null
)

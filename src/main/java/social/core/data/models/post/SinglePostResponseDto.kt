/*
 * Wraps a JSON response that carries one post under data, plus any errors.
 */
package social.core.data.models.post

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

/**
 * Both fields default to null when their keys are absent.
 */
data class SinglePostResponseDto(
    @SerializedName("data") val post: PostDto? = null,
    @SerializedName("errors") val errors: List<SocialErrorDto>? = null,
)

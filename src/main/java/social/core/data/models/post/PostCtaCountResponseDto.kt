package social.core.data.models.post

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

/**
 * Data class representing the CTA count response.
 *
 * @property postCtaCountDto The success data for the CTA count.
 * @property errors The errors, if any, related to the CTA count response.
 */
data class PostCtaCountResponseDto(
    @SerializedName("data")
    val postCtaCountDto: PostCtaCountDto? = null,

    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null
)

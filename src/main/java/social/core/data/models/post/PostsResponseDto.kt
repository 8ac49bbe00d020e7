/*
 * Wraps a JSON response that carries a list of posts under data, alongside errors and meta.
 */
package social.core.data.models.post

import com.google.gson.annotations.SerializedName
import social.core.data.models.common.SocialMetaDto
import social.core.data.models.socialError.SocialErrorDto

/**
 * Each part is null when its key is absent.
 */
data class PostsResponseDto(
    @SerializedName("data") val posts: List<PostDto>? = null,
    @SerializedName("errors") val errors: List<SocialErrorDto>? = null,
    @SerializedName("meta") val meta: SocialMetaDto? = null,
)

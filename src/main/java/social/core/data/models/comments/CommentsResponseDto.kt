/*
 * Response for a list of comments read from the data key, plus an errors list and meta that holds
 * pagination.
 */
package social.core.data.models.comments

import com.google.gson.annotations.SerializedName
import social.core.data.models.common.SocialMetaDto
import social.core.data.models.socialError.SocialErrorDto

/**
 * The fields are mutable vars that default to null.
 */
data class CommentsResponseDto(
    @SerializedName("data")
    var comments: List<CommentDto>? = null,
    @SerializedName("errors")
    var errors: List<SocialErrorDto>? = null,
    @SerializedName("meta")
    var meta: SocialMetaDto? = null
)

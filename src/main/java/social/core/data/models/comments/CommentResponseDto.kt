/*
 * Single-comment response whose payload sits under the JSON key data, next to an optional errors
 * list.
 */
package social.core.data.models.comments

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class CommentResponseDto(
    @SerializedName("data")
    val comment: CommentDto? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null,
)

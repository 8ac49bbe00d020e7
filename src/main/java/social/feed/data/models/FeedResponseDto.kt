/*
 * Top-level response envelope: JSON key data fills feed, errors carries any reported errors, and
 * either may be null.
 */
package social.feed.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class FeedResponseDto(
    @SerializedName("data")
    val feed: FeedDto? = null,

    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null,
)

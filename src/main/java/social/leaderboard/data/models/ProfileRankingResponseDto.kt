/*
 * Gson envelope wrapping one ProfileRankingDto and an error list; either part may be null.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class ProfileRankingResponseDto(
    @SerializedName("data")
    val data: ProfileRankingDto?,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>?
)

/*
 * Gson envelope for a leaderboard points response: a list of entries, a list of errors and shared
 * metadata, each nullable.
 */
package social.leaderboardPoints.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.common.SocialMetaDto
import social.core.data.models.socialError.SocialErrorDto

data class LeaderboardPointsResponseDto(
    @SerializedName("data")
    val data: List<LeaderboardPointsItemDto>? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null,
    @SerializedName("meta")
    val meta: SocialMetaDto? = null
)

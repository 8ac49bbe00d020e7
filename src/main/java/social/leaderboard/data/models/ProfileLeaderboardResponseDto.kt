/*
 * Gson envelope carrying a single LeaderboardItemDto, the same entry shape used in page lists,
 * plus errors.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class ProfileLeaderboardResponseDto(
    @SerializedName("data")
    val data: LeaderboardItemDto?,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>?
)

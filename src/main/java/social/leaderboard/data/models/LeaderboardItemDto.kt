/*
 * Gson model of one leaderboard entry with ranks, points, profile and two counts. Every field
 * defaults to null, which LeaderboardItemDtoMapper replaces with -1 or 0.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName
import social.profile.data.models.ProfileDto

data class LeaderboardItemDto(
    @SerializedName("currentRank")
    val currentRank: Int? = null,
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("previousRank")
    val previousRank: Int? = null,
    @SerializedName("profile")
    val profile: ProfileDto? = null,
    @SerializedName("postCount")
    val postCount: Int? = null,
    @SerializedName("ctaClickCount")
    val ctaClickCount: Int? = null
)

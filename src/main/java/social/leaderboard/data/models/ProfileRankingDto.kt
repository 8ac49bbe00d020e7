/*
 * Gson model of a profile's ranking. Only currentRanking is nullable; an absent key for any other
 * field leaves that Int at 0.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName

data class ProfileRankingDto(
    @SerializedName("points")
    val points: Int,
    @SerializedName("currentRanking")
    val currentRanking: Int?,
    @SerializedName("totalPoints")
    val totalPoints: Int,
    @SerializedName("trend")
    val trend: Int,
    @SerializedName("rankingPeriod")
    val rankingPeriod: Int
)

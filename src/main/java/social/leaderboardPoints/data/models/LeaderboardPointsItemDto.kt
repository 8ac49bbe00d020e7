/*
 * Gson model of one leaderboard entry: a post's points and CTA click count, plus its group
 * metadata and post details, all nullable.
 */
package social.leaderboardPoints.data.models

import com.google.gson.annotations.SerializedName

data class LeaderboardPointsItemDto(
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("ctaClicks")
    val ctaClicks: Int? = null,
    @SerializedName("postId")
    val postId: Long? = null,
    @SerializedName("groupMetadata")
    val groupMetadata: GroupMetadata? = null,
    @SerializedName("details")
    val details: LeaderboardPointsPostDto? = null
)

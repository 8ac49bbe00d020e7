/*
 * Gson model of one influence-points entry; either field may be null.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName

data class InfluencePointsItemDto(
    @SerializedName("points")
    val points: Int?,
    @SerializedName("referenceDate")
    val referenceDate: Long?
)

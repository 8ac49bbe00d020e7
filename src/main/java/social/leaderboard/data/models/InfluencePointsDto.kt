/*
 * Gson model of an influence-points response: a nullable list of point entries and a nullable
 * error list.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class InfluencePointsDto(
    @SerializedName("data")
    val data: List<InfluencePointsItemDto>?,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>?
)

/*
 * Gson envelope holding one LeaderboardInfoDto together with the shared meta and an error list;
 * each part may be null.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.common.SocialMetaDto
import social.core.data.models.socialError.SocialErrorDto

data class LeaderboardInfoResponseDto(
    @SerializedName("data")
    val data: LeaderboardInfoDto?,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>?,
    @SerializedName("meta")
    val meta: SocialMetaDto?
)

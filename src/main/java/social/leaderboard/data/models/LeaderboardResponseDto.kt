/*
 * Gson envelope of one leaderboard page. LeaderboardDtoMapper maps data into records and reads
 * hasNextPage and version from meta.pagination; missing values mean no further page.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.common.SocialMetaDto
import social.core.data.models.socialError.SocialErrorDto

data class LeaderboardResponseDto(
    @SerializedName("data")
    val data: List<LeaderboardItemDto>?,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>?,
    @SerializedName("meta")
    val meta: SocialMetaDto?
)

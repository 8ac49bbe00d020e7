/*
 * Response wrapper holding a list of UserStatisticsDto entries and an errors list, both nullable.
 */
package social.profile.data.models.userStatistics

import com.google.gson.annotations.SerializedName

data class UserStatisticsResponseDto(
    @SerializedName("data")
    val data: List<UserStatisticsDto>? = null,
    @SerializedName("errors")
    val errors: List<Error?>? = null
)

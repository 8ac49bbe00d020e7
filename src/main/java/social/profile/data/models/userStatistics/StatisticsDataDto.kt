/*
 * Five integer metrics shared by the casino and sportsbook statistics as their statisticsData
 * block.
 */
package social.profile.data.models.userStatistics

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a metric missing from the JSON stays null rather than zero.
 */
data class StatisticsDataDto(
    @SerializedName("accuracyPercentage")
    val accuracyPercentage: Int? = null,
    @SerializedName("distributionPercentage")
    val distributionPercentage: Int? = null,
    @SerializedName("efficiencyPercentage")
    val efficiencyPercentage: Int? = null,
    @SerializedName("influence")
    val influence: Int? = null,
    @SerializedName("variety")
    val variety: Int? = null
)

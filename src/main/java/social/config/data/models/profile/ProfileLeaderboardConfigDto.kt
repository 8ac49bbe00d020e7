/*
 * Leaderboard settings for a profile: toggles for the histogram, sportsbook, casino, all-time
 * points and 30-day points, plus histogramThresholdInDays as an Int count of days. Every field is
 * nullable and defaults to null when its key is missing.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName

data class ProfileLeaderboardConfigDto(
    @SerializedName("histogramEnabled")
    val histogramEnabled: Boolean? = null,
    @SerializedName("sportsbookEnabled")
    val sportsbookEnabled: Boolean? = null,
    @SerializedName("casinoEnabled")
    val casinoEnabled: Boolean? = null,
    @SerializedName("pointsAllTimeEnabled")
    val pointsAllTimeEnabled: Boolean? = null,
    @SerializedName("points30DaysEnabled")
    val points30DaysEnabled: Boolean? = null,
    @SerializedName("histogramThresholdInDays")
    val histogramThresholdInDays: Int? = null
)

/*
 * Gson model of leaderboard update timing: reference date, last successful and expected next
 * update, a delay in minutes and an outdated flag, all nullable.
 */
package social.leaderboard.data.models

import com.google.gson.annotations.SerializedName

data class LeaderboardInfoDto(
    @SerializedName("referenceDate") val referenceDate: Long?,
    @SerializedName("lastSuccessfulUpdateAt") val lastSuccessfulUpdateAt: Long?,
    @SerializedName("expectedNextUpdateAt") val expectedNextUpdateAt: Long?,
    @SerializedName("delayInMinutes") val delayInMinutes: Long?,
    @SerializedName("isDataOutdated") val isDataOutdated: Boolean?
)

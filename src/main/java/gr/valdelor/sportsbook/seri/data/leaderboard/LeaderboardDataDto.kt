/*
 * Gson model for one leaderboard row. It holds position, streak and win/loss counts, a reward flag
 * and two user identifiers, each with a zero, false or empty default.
 */
package gr.valdelor.sportsbook.seri.data.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderboardDataDto(
    @SerializedName("currentStreak") val currentStreak: Int? = 0,
    @SerializedName("hasRewards") val hasRewards: Boolean? = false,
    @SerializedName("losses") val losses: Int? = 0,
    @SerializedName("maxStreak") val maxStreak: Int? = 0,
    @SerializedName("position") val position: Int? = 0,
    @SerializedName("totalWins") val totalWins: Int? = 0,
    @SerializedName("user") val user: String? = "",
    @SerializedName("customerId") val customerId: String? = ""
)

/*
 * Casino statistics for one user: counts of games, rounds and wins, a most-played game name and a
 * nested StatisticsDataDto block.
 */
package social.profile.data.models.userStatistics

import com.google.gson.annotations.SerializedName

/**
 * roundsPerCategoryDto is typed List<Any?>, so Gson fills it with generic values such as maps,
 * strings or Double numbers, and readers must check each element's type.
 */
data class SocialCasinoDto(
    @SerializedName("maxWinMultiplier")
    val maxWinMultiplier: Int? = null,
    @SerializedName("mostPlayedGame")
    val mostPlayedGame: String? = null,
    @SerializedName("roundsPerCategory")
    val roundsPerCategoryDto: List<Any?>? = null,
    @SerializedName("statisticsData")
    val statisticsDataDto: StatisticsDataDto? = null,
    @SerializedName("totalCasinoWins")
    val totalCasinoWins: Int? = null,
    @SerializedName("totalGamesPlayed")
    val totalGamesPlayed: Int? = null,
    @SerializedName("totalRoundsPlayed")
    val totalRoundsPlayed: Int? = null,
    @SerializedName("totalWonRounds")
    val totalWonRounds: Int? = null
)

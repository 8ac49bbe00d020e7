/*
 * Sportsbook statistics for one user: average odds, bet counts, streak, yield and a nested
 * StatisticsDataDto block.
 */
package social.profile.data.models.userStatistics

import com.google.gson.annotations.SerializedName

/**
 * Both per-category and per-league lists are typed List<Any?>, so Gson yields generic maps,
 * strings or Double numbers whose type readers must check before use.
 */
data class SocialSportsbookDto(
    @SerializedName("averageOdds")
    val averageOdds: Double? = null,
    @SerializedName("betsPerCategory")
    val betsPerCategoryDto: List<Any?>? = null,
    @SerializedName("betsPerLeague")
    val betsPerLeagueDto: List<Any?>? = null,
    @SerializedName("statisticsData")
    val statisticsDataDto: StatisticsDataDto? = null,
    @SerializedName("totalBetsPlaced")
    val totalBetsPlaced: Int? = null,
    @SerializedName("totalWonBets")
    val totalWonBets: Int? = null,
    @SerializedName("winningStreak")
    val winningStreak: Int? = null,
    @SerializedName("yieldPercentage")
    val yieldPercentage: Int? = null
)

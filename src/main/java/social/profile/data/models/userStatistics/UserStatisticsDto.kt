/*
 * One statistics entry joining the casino and sportsbook blocks, plus an integer
 * snapshotInDaysBefore.
 */
package social.profile.data.models.userStatistics

import com.google.gson.annotations.SerializedName

/**
 * Any of the three parts may be null when its key is absent.
 */
data class UserStatisticsDto(
    @SerializedName("casino")
    val socialCasinoDto: SocialCasinoDto? = null,
    @SerializedName("snapshotInDaysBefore")
    val snapshotInDaysBefore: Int? = null,
    @SerializedName("sportsbook")
    val socialSportsbookDto: SocialSportsbookDto? = null
)

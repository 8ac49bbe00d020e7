/*
 * Carries a user's campaign progress figures, which rank, maximum and completed counts among them,
 * all kept as nullable strings. A missing key falls back to empty text.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, so numeric use such as comparing ranks needs parsing first.
 */
data class UserProgressDataDto(
    @SerializedName("currentSeri") val currentSeri: String? = "",
    @SerializedName("leaderboardRank") val leaderboardRank: String? = "",
    @SerializedName("maxSeri") val maxSeri: String? = "",
    @SerializedName("challengesCompleted") val challengesCompleted: String? = "",
    @SerializedName("challengesDescription") val challengesDescription: String? = ""
)

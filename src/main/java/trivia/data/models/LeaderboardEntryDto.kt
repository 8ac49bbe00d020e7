/*
 * Gson model of one leaderboard row, carrying winnings both as a raw Int and as a preformatted
 * string.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

data class LeaderboardEntryDto(
    @SerializedName("playerName")
    val playerName: String? = null,
    @SerializedName("winnings")
    val winnings: Int? = null,
    @SerializedName("formattedWinnings")
    val formattedWinnings: String? = null,
)

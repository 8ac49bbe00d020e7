/*
 * A leaderboard row that Gson maps from JSON, holding the username and the correct-answer count,
 * both as nullable strings.
 */
package master.winners.data.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderboardUserDto(
    @SerializedName("username")
    private val username: String? = "",

    @SerializedName("correctAnswers")
    private val correctAnswers: String? = "",
) {
    fun getCorrectAnswers(): String? = correctAnswers
    fun getUsername(): String? = username
}

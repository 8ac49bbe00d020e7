/*
 * Holds a trivia game's phase times as strings read by Gson, each null when its JSON key is
 * absent.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

/**
 * The pre-lobby and ending times are private, so code outside can read only the three middle
 * times.
 */
data class TriviaTimelineDto(
    @SerializedName("preLobbyStartTime") private val preLobbyStartTime: String? = null,
    @SerializedName("lobbyStartTime") val lobbyStartTime: String? = null,
    @SerializedName("gameStartTime") val gameStartTime: String? = null,
    @SerializedName("leaderboardStartTime") val leaderboardStartTime: String? = null,
    @SerializedName("gameEndingTime") private val gameEndingTime: String? = null
)

/*
 * Holds the data for one game session, including the socket address and the start, end and server
 * timestamps, all kept as strings.
 */
package trivia.domain.models

data class TriviaGameModel(
    val socketUrl: String,
    val gameStartTimestamp: String,
    val lobbyStartTimestamp: String,
    val reward: Int,
    val formattedReward: String,
    val playerCount: Int = 0,
    val gameToken: String?,
    val soundTrack: SoundTrack?,
    val configuration: TriviaConfiguration?,
    val rewardType: Int?,
    val startTimestamp: String,
    val endTimestamp: String,
    val serverTimestamp: String,
)

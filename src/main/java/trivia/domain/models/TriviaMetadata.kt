/*
 * Every property has a default, so TriviaMetadata() can be built with no arguments.
 */
package trivia.domain.models

data class TriviaMetadata(
    val isChatEnabled: Boolean = false,
    val playerCount: Int = 0,
    val serverTs: String = "",
    val maxAchievablePoints: Int = 0,
    val totalQuestions: Int = 0,
    val mainFlowStartTime: String = "",
    val soundTrack: SoundTrack? = null,
    val rewardType: Int? = null
)

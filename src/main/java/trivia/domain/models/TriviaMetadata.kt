package trivia.domain.models

/**
 * Timestamps stay as strings here; soundTrack and rewardType are null when absent and must be
 * handled by callers.
 */
data class TriviaMetadata(
    val isChatEnabled: Boolean,
    val playerCount: Int,
    val serverTs: String,
    val maxAchievablePoints: Int,
    val totalQuestions: Int,
    val mainFlowStartTime: String,
    val soundTrack: SoundTrack?,
    val rewardType: Int?
)

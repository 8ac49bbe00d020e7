package trivia.domain.models

/**
 * The score is nullable, so a player may have no score yet.
 */
data class PlayerInfo(
    /**
     * The score of the player
     */
    val score: Int?,
)

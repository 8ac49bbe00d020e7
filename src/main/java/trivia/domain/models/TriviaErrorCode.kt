package trivia.domain.models

/**
 * Error codes for Trivia operations
 * These codes help categorize different types of errors that can occur during trivia operations
 */
enum class TriviaErrorCode {
    /** Generic fatal error */
    GENERIC_FATAL,
    
    /** State transition failed */
    STATE_TRANSITION_FAILED_PRE_GAME,

    /**
     * Unrecoverable, like the other state transition failures.
     */
    STATE_TRANSITION_FAILED_IN_GAME,

    STATE_TRANSITION_FAILED_POST_GAME,

    /** Generic join game failure */
    JOIN_GAME_FAILED_GENERIC,

    ANSWER_SUBMISSION_FAILED,

    LEADERBOARD_REVEAL_FAILED,

    /** Customer authentication failed */
    CUSTOMER_AUTHENTICATION,

    CUSTOMER_VERIFICATION,

    /** Customer is excluded from participation */
    CUSTOMER_EXCLUSION,

    /** Player is banned from the game */
    PLAYER_BANNED,
    
    /** Unknown error occurred */
    UNKNOWN;

    /**
     * Only the generic fatal error and the three state transition failures count as unrecoverable.
     */
    companion object {
        private val UNRECOVERABLE_ERRORS =
            setOf(
                GENERIC_FATAL,
                STATE_TRANSITION_FAILED_PRE_GAME,
                STATE_TRANSITION_FAILED_IN_GAME,
                STATE_TRANSITION_FAILED_POST_GAME,
            )
    }

    /**
     * True only for codes in UNRECOVERABLE_ERRORS; every other code, including UNKNOWN, returns
     * false.
     */
    fun isUnrecoverable(): Boolean {
        return UNRECOVERABLE_ERRORS.contains(this)
    }
}

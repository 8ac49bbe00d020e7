package trivia.domain.models

/**
 * durationSeconds is measured in seconds. The type field is a raw Int with no enum behind it.
 */
data class QuestionInfo(
    /**
     * The unique identifier for the question
     */
    val id: Int,
    /**
     * The question number in the game
     */
    val number: Int,
    /**
     * The duration for which the question will be active in seconds.
     *
     */
    val durationSeconds: Int,
    /**
     * The main text of the question
     *
     */
    val text: String,
    /**
     * The type of the question
     *
     */
    val type: Int,
    /**
     * List of possible options for the question
     *
     */
    val options: List<QuestionOption>,
    /**
     * The points awarded for a correct answer
     *
     */
    val correctAnswerPoints: Int,
)

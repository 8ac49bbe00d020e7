package trivia.domain.models

/**
 * The ratio is nullable, so an option may have no ratio.
 */
data class QuestionOption(
    /**
     * Unique identifier for the option
     */
    val id: Int,
    /**
     * The text content of the option
     */
    val text: String,
    /**
     * The ratio/percentage for the option
     */
    val ratio: Int?,
)

/*
 * Holds the next question number and user count text, defaulting to 1 and empty.
 */
package trivia.presentation.models

data class TriviaTransitionUIModel(
    val nextQuestion: Int = 1,
    val userCount: String = "",
)

/*
 * Pairs an id and text with an integer ratio that may be null.
 */
package trivia.presentation.models

data class TriviaQuestion(
    val id: Int,
    val text: String,
    val ratio: Int?,
)

/*
 * Groups a list of trivia questions into one data value.
 */
package trivia.presentation.models

data class TriviaQuestions(
    val questions: List<TriviaQuestion>
)

/*
 * Three result kinds for an answer: correct, error, or no answer.
 */
package trivia.presentation.models

enum class TriviaResultReaction {
    CORRECT, ERROR, NO_ANSWER
}

/*
 * Six card kinds, from answer outcomes to countdown and waiting states.
 */
package trivia.presentation.models

enum class TriviaCardType {
    CORRECT, ERROR, DEFAULT, COUNTDOWN, WAITING, NO_ANSWER
}

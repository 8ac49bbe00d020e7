/*
 * Two reaction kinds, celebration or none, with no data attached.
 */
package trivia.presentation.models

enum class TriviaReaction {
    CELEBRATION, NONE
}

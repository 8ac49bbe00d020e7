/*
 * Links an integer emoji code to its unicode character and image URL.
 */
package trivia.domain.models

data class TriviaReactionConfig(
    val emoji: Int,
    val unicodeChar: String,
    val imageUrl: String
)

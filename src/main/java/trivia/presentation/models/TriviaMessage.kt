/*
 * One chat message; both flags default to false and the trailing emoji to null.
 */
package trivia.presentation.models

data class TriviaMessage(
    val id: String,
    val username: String,
    val message: String,
    val isCurrentUser: Boolean = false,
    val isSystem: Boolean = false,
    val trailingEmoji: String? = null
)

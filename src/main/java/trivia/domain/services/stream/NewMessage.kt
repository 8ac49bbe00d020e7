/*
 * One chat message with its Stream SDK sender and an optional trailing emoji.
 */
package trivia.domain.services.stream

import io.getstream.chat.android.models.User

data class NewMessage(
    val id: String,
    val message: String,
    val user: User,
    val trailingEmoji: String?
)

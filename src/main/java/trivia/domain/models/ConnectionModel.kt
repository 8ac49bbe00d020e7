/*
 * Pairs a Stream chat User with a connection id; equality compares both.
 */
package trivia.domain.models

import io.getstream.chat.android.models.User

data class ConnectionModel(
    val user: User,
    val connectionId: String,
)

/*
 * Groups the token, API key, user and channel identifiers used for chat.
 */
package trivia.domain.models

class ChatCredentials(
    val token: String,
    val channelId: String,
    val channelType: String,
    val userId: String,
    val userName: String,
    val apiKey: String,
)

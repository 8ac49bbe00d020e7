/*
 * Models a message action: a plain message, or a reply to a message id.
 */
package app.compose.holders

sealed class MessageAction2 {
    data class Default(
        val messageContent: String
    ) : MessageAction2()

    data class Reply(
        val messageId: String,
        val replyContent: String
    ) : MessageAction2()
}

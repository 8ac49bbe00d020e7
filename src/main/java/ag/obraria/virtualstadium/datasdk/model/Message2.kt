/*
 * Holds one chat message with its sender, optional reply, shared bet, reactions and tags. Its
 * toString prints every field under the name Message, and a nested repliedMessage prints through
 * its own toString.
 */
package ag.obraria.virtualstadium.datasdk.model

/**
 * replyParentId, content and sharedBet have no defaults, so callers must pass them even when they
 * are null.
 */
data class Message2(
    val id: String,
    val createdAt: String,
    val replyParentId: String?,
    val repliedMessage: Message2? = null,
    val user: User2,
    val isMy: Boolean,
    val content: String?,
    val event: MessageEvent? = null,
    val sharedBet: Bet2?,
    val showBetStake: Boolean,
    val status: MessageStatus,
    val type: MessageType,
    val reactions: List<ReactionSummary> = emptyList(),
    val tags: List<MessageTag> = emptyList(),
    val betShareCopyCount: String? = null,
    val metadataId: String,
    val channelId: String? = null,
    val messageId: String? = null
) {
    // Prints as "Message(...)" rather than the class name
    override fun toString(): String {
        // The string lists every constructor field in declaration order, so a new field must also
        // be added here.
        return "Message(id=$id, createdAt=$createdAt, replyParentId=$replyParentId, " +
            "repliedMessage=$repliedMessage, user=$user, isMy=$isMy, content=$content, " +
            "event=$event, sharedBet=$sharedBet, showBetStake=$showBetStake, status=$status, " +
            "type=$type, reactions=$reactions, tags=$tags, betShareCopyCount=$betShareCopyCount, " +
            "metadataId=$metadataId, channelId=$channelId, messageId=$messageId)"
    }
}

// The callers that name the class as it prints (Message) reach it under this name.
typealias Message = Message2

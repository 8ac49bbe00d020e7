package ag.obraria.virtualstadium.datasdk.mapper

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.LocalizedText
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionSummary
import ag.obraria.virtualstadium.datasdk.model.User2
import ag.obraria.virtualstadium.datasdk.network.models.BetShareItem
import ag.obraria.virtualstadium.datasdk.network.models.MessageStatusDTO
import ag.obraria.virtualstadium.datasdk.utils.HashtagLinker
import org.koin.core.component.KoinComponent

/**
 * Converts network DTOs into UI-facing chat models. Every mapped message gets type BET_SHARE,
 * whatever the source item holds.
 */
internal object MessageMapper : KoinComponent {
    /**
     * Maps a generic [BetShareItem] received from the network
     * into a [Message2] that is ready to be displayed in the UI.
     *
     * @param supportedReactions Reactions used to resolve the symbols of named reactions.
     * @param tags List of hashtags used when linkifying the message text.
     * @param currentUserId ID of current logged-in user (used to resolve if the chat message is sent by the current user or not).
     * @return Parsed [Message2] parsed object ready to be consumed.
     */
    fun BetShareItem.toChatMessage(
        supportedReactions: ArrayList<Reaction>,
        tags: List<String>,
        currentUserId: String
    ): Message2 = text.let { item ->
        with(HashtagLinker) { item.linkifyTags(tags, false) }
    }.let { linkified ->
        Message2(
            id = id,
            createdAt = createdAt,
            replyParentId = replyParentId,
            user = user.let { u ->
                User2(
                    id = u.id,
                    displayName = u.displayName.ifEmpty { u.id },
                    userType = u.userType,
                    avatarUrl = u.avatarUrl
                )
            },
            isMy = currentUserId == user.id,
            content = linkified.second as String,
            sharedBet = bet,
            showBetStake = bet?.ticketId != null || bet?.parentContent?.text != null,
            status = when (metadata.status) {
                // The when is exhaustive over MessageStatusDTO, so adding a DTO status fails
                // compilation here until it is mapped. LOADING is never produced by this mapping.
                MessageStatusDTO.VALID -> MessageStatus.VALID
                MessageStatusDTO.DELETED -> MessageStatus.DELETED
            },
            type = MessageType.BET_SHARE,
            reactions = reactionCounts.map { (reaction, count) ->
                ReactionSummary(
                    messageId = id,
                    type = with(ReactionMapper) { reaction.toReactionSymbol(supportedReactions) },
                    count = count
                )
            },
            metadataId = metadata.metadataId,
            betShareCopyCount = betShareCopyCount,
            betShareId = betShareId,
            betShareTitle = betShareTitle
        )
    }

    /**
     * Resolves the "x" parameter of a [LocalizedText] object in its text.
     *
     * @return Text with the parameter resolved, or null if there is no text.
     */
    fun LocalizedText.resolveMessageText(): String? {
        // A null text yields null even when params are present.
        val str = text ?: return null
        val p = params ?: return str
        // Replaces every literal "x" in the text, not just a placeholder token. For example, text
        // "x new" with params {x=5} becomes "5 new", and "x fox" becomes "5 fo5". Without an "x"
        // key the text is returned unchanged.
        return p["x"]?.let { value -> str.replace("x", value) } ?: str
    }
}

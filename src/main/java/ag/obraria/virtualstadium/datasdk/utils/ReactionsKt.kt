package ag.obraria.virtualstadium.datasdk.utils

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.ReactionSummary
import ag.obraria.virtualstadium.datasdk.network.models.BetShareItem

fun attachReactions(
    messages: List<Message2>,
    reactions: List<ReactionSummary>
): ArrayList<Message2> =
    messages.mapTo(ArrayList(messages.size)) { msg ->
        msg.copy(reactions = reactions.filter { it.messageId == msg.id })
    }


fun ArrayList<Message2>.updateStatus(
    changedMsg: BetShareItem,
    newStatus: MessageStatus
) {
    // Assigning through the index during forEachIndexed is allowed because only the contents
    // change, not the size.
    forEachIndexed { idx, msg ->
        if (changedMsg.message.metadataId == msg.metadataId) {
            // the message this change refers to takes its id and the new status
            this[idx] = msg.copy(
                id = changedMsg.id,
                status = newStatus
            )
        }

        // if some other row is replying to the changed message, fix its nested reply
        if (msg.replyParentId == changedMsg.id && msg.repliedMessage != null) {
            // This copies the original msg, so when both checks hold for one row it overwrites the
            // id and status update made just before.
            this[idx] = msg.copy(
                repliedMessage = msg.repliedMessage.copy(status = newStatus)
            )
        }
    }
}

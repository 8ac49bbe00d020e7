/*
 * Applies one successful delta poll to the channel's message state in two passes. First, messages
 * fetched through fetchMessagesBatch are merged: those whose id is already held are skipped,
 * SYSTEM ones are dropped, a message with a held metadataId takes that entry's slot, and the list
 * is sorted newest first. Second, each change item is applied by its status: VALID items add or
 * refresh messages and their quoted copies, and DELETED items mark messages deleted and may update
 * the current user's account. The merged list is then published and the retry counter is cleared.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.network.models.CacheData
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageStatusDTO
import ag.obraria.virtualstadium.datasdk.state.NetworkState
import ag.obraria.virtualstadium.datasdk.utils.updateStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; all reads and writes go through the channel passed in.
 */
internal class DeltaMessagesContinuation(
    private val channel: ChatChannelImpl,
) {

    suspend operator fun invoke(
        response: MessagesDTO?,
        cacheData: CacheData?,
    ) {

        // Set the previous message ID if it has not already been set, do this once we've had our first successful delta poll
        if (channel.previousMessageId == null) {
            // Only the id of the first message in the first non-null response is kept; a null or
            // empty response leaves it null, so a later poll can still set it.
            channel.previousMessageId = response?.messages?.firstOrNull()?.id
        }

        val fetchedMessages = response?.messages?.let { message -> channel.fetchMessagesBatch(message) } ?: emptyList()

        if (fetchedMessages.isNotEmpty()) {
            val updatedMessages = channel.messagesState.value.messages.toMutableList()

            fetchedMessages.forEachIndexed { _, message ->
                when {
                    // A message already held by id is skipped; return@forEachIndexed acts as
                    // continue.
                    updatedMessages.any { it.id == message.id } -> return@forEachIndexed
                    else -> {
                        if (message.type != MessageType.SYSTEM) {
                            // A matching metadataId marks a new version of a held message. For
                            // example, with list [A(m1), B(m2)] and fetched C(m2), C replaces B at
                            // index 1 before sorting.
                            val existingIndex =
                                updatedMessages.indexOfFirst { it.metadataId == message.metadataId }
                            when (existingIndex) {
                                -1 -> {
                                    updatedMessages.add(0, message)
                                }

                                else -> {
                                    updatedMessages.removeAt(existingIndex)
                                    updatedMessages.add(existingIndex, message)
                                }
                            }
                        }
                    }
                }
            }
            // Insertion positions are provisional; this sort by createdAt, newest first, sets the
            // final order.
            val sortedMessages = updatedMessages.sortedByDescending { it.createdAt }
            channel.messagesState.update { it.copy( messages = sortedMessages) }
        }

        val changes = response?.changes ?: emptyList()

        // This is read after the update above, so the change pass sees the merged fetched
        // messages. The same copy is published at the end even when there are no changes.
        val existingMessages = channel.messagesState.value.messages.toMutableList()

        if (changes.isNotEmpty()) {

            changes.forEachIndexed { _, item ->
                val metadata = item.metadata
                val id = item.id

                when (metadata.status) {
                    MessageStatusDTO.VALID -> {

                        // Items that mapToMessage turns into null are skipped.
                        val repliedMessage = channel.mapToMessage(item)
                        val messageExists = existingMessages.find {
                            it.id == id
                        }

                        when (val messageId = repliedMessage?.id) {
                            null -> {
                                return@forEachIndexed
                            }

                            else -> {

                                // Handle new message
                                if (messageExists == null && repliedMessage.type != MessageType.SYSTEM) {
                                    existingMessages.add(repliedMessage)

                                    // Messages already replying to the new one get their quoted
                                    // copy filled in.
                                    existingMessages.forEachIndexed { index, existingMessage ->
                                        if (id == existingMessage.replyParentId) {
                                            existingMessages[index] = existingMessage.copy(
                                                repliedMessage = channel.mapToMessage(item)
                                            )
                                        }
                                    }

                                    if(existingMessages.size > 1) {
                                        existingMessages.sortByDescending { it.createdAt }
                                    }

                                } else {
                                    // Handle existing message
                                    updateStatus(
                                        existingMessages = existingMessages,
                                        message = item,
                                        status = MessageStatus.VALID
                                    )

                                    // Refreshes content and betShareCopyCount on the message
                                    // itself and on quoted copies inside replies; a reply whose
                                    // repliedMessage is null is left as is.
                                    existingMessages.forEachIndexed { index, existingMessage ->
                                        if (messageId == existingMessage.id) {
                                            existingMessages[index] = existingMessage.copy(
                                                content = repliedMessage.content,
                                                betShareCopyCount = repliedMessage.betShareCopyCount,
                                            )
                                        }
                                        if (existingMessage.replyParentId == messageId) {
                                            existingMessage.repliedMessage?.let { message ->
                                                existingMessages[index] =
                                                    existingMessage.copy(
                                                        repliedMessage = message.copy(
                                                            content = repliedMessage.content,
                                                            betShareCopyCount = repliedMessage.betShareCopyCount
                                                        )
                                                    )
                                            }
                                        }
                                    }

                                    // Only existing messages are forwarded to deltaService here;
                                    // new ones are just added to the list.
                                    channel.deltaService.sendMessage(message= repliedMessage)
                                }
                            }
                        }
                    }

                    MessageStatusDTO.DELETED -> {
                        // Every deleted item is marked, whoever wrote it; the rest of this branch
                        // concerns only the current user.
                        updateStatus(
                            existingMessages = existingMessages,
                            message = item,
                            status = MessageStatus.DELETED
                        )


                        // previousMessages records handled ids, so the account update and
                        // reactionEvents run at most once per deleted message across polls.
                        if (item.user.id == channel.clientProvider.userId && !channel.previousMessages.value.contains(id)) {

                            // A missing code, or one with no matching InfractionReason, leaves the
                            // account untouched, but the id is still recorded below.
                            val infractionReason = metadata.code?.let {
                                InfractionReason.entries.find { reason -> reason.code == it.toInt() }
                            }

                            if (infractionReason != null) {
                                val messageResponse =
                                    EventList(
                                        infractionReason = infractionReason,
                                        eventId = item.id
                                    )

                                channel.userProvider.updateAccount(
                                    eventList = messageResponse,
                                    updateAdminMessages = false
                                )

                                // A BLACKLIST reason also resets the user provider after the
                                // account update.
                                if (messageResponse.infractionReason.code == InfractionReason.BLACKLIST.code) {
                                    channel.userProvider.reset()
                                }
                            }

                            channel.previousMessages.update {
                                it.plus(id)
                            }

                            // Launched on the channel scope so this loop does not wait for
                            // reactionEvents.
                            channel.scope.launch {
                                channel.reactionEvents()
                            }

                        }
                    }
                }
            }

        }

        // Published once after all changes, so observers see a single update.
        channel.messagesState.update { it.copy( messages = existingMessages.toList()) }

        // retryCount is raised by each failed poll. The first success after failures updates the
        // infraction reason and network state, and the reset below keeps this from repeating.
        when(channel.retryCount > 0) {
            true -> {
                channel.userProvider.setInfractionReason(InfractionReason.NO_NETWORK)
                channel.networkState.update { NetworkState(true) }
            }
            else -> {}
        }
        channel.retryCount = 0

    }
}

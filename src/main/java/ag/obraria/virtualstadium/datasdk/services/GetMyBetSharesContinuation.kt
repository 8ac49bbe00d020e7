/*
 * Applies a first-page response by mapping each returned message to a chat message, using current
 * reactions, tag config and user id. It stores the result in the provider's shared state and
 * records the cursor that load-more later reads.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.mapper.MessageMapper
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class GetMyBetSharesContinuation(
    private val provider: BetShareProviderImpl,
) {
    suspend operator fun invoke(response: MessagesDTO?) {
        val messages = response?.messages ?: emptyList()
        // A null response or an empty list sets the cursor to null, and load-more then skips
        // fetching and reports an error.
        provider.pendingCursor = messages.firstOrNull()?.id

        provider.reactionsState.update { oldState ->
            val chatMessages = messages.map { message ->
                val currentReactions = provider.reactionsHandler.reactions().first()

                val tagsConfig = provider.tagsProvider.state().tags.value

                MessageMapper.toChatMessage(
                    message = message,
                    currentReactions = currentReactions.map { it.reaction },
                    chatTags = tagsConfig,
                    currentUserId = provider.clientProvider.getUserId(),
                )
            }

            // Messages are replaced, not appended, and allMessagesLoaded is reset to false.
            oldState.copy(
                messages = chatMessages,
                loadingStatus = LoadingStatus.IDLE,
                allMessagesLoaded = false,
            )
        }
    }
}

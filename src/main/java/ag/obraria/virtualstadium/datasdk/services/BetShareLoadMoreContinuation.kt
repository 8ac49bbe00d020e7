/*
 * Handles a load-more response for bet-share messages using the provider's shared state. It stores
 * the last message id as the next paging cursor, maps each message with the current reaction ids,
 * available tags and user id, then appends them with an idle status.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.mapper.MessageMapper
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.first

internal class BetShareLoadMoreContinuation(
    private val outerProvider: BetShareProviderImpl,
) : suspend (MessagesDTO?) -> Unit {
    override suspend fun invoke(response: MessagesDTO?) = outerProvider.run {
        // A null response or an empty list sets pendingId to null.
        pendingId = response?.messages?.lastOrNull()?.id
        val betShares = response?.messages ?: listOf()
        val stateFlow = messagesState
        val list = betShares.map { betShare ->
            MessageMapper.toChatMessage(
                betShare,
                reactionsHandler.reactionsFlow().first()
                    .map { it.id },
                tagsProvider.availableTags.listState.value,
                clientProvider.getUserId()
            )
        }
        // The final flag is true only for a non-null empty list; a null response passes false.
        appendMessages(
            stateFlow,
            list,
            LoadingStatus.IDLE,
            response?.messages?.isEmpty() == true
        )
    }
}

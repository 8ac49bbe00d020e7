/*
 * Turns a page of older bet-share messages into chat messages and appends them to the provider's
 * state, setting loading back to idle. Each message is mapped with the current reactions, user
 * tags and user id.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.mapper.MessageMapper
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.first

internal suspend fun BetShareProviderImpl.loadMoreMyBetSharesLambda(response: MessagesDTO?) {
    // The first message's id becomes the next cursor; a null response or an empty list leaves the
    // cursor null.
    pendingCursor = response?.messages?.firstOrNull()?.id

    val chatMessages = response?.messages.orEmpty().map { messageDTO ->
        val reactions = reactionsHandler.reactionsFlow().first().map { it.reaction }
        MessageMapper.toChatMessage(
            message = messageDTO,
            reactions = reactions,
            userTags = tagsProvider.tagsState().userTags.value,
            userId = clientProvider.getUserId()
        )
    }

    // The last flag is true only for a present but empty list, so a null response does not count
    // as the end.
    appendMessages(
        this@loadMoreMyBetSharesLambda,
        mutexState,
        chatMessages,
        LoadingStatus.IDLE,
        response?.messages?.isEmpty() == true
    )
}

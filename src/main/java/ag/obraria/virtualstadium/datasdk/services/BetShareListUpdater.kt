/*
 * Replaces the shared-bet list in the provider's message state with a freshly fetched first page.
 * Each message is mapped with the current reactions, tags and user id. Loading is then reset to
 * idle.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.mapper.MessageMapper
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class BetShareListUpdater(private val shareProvider: BetShareProviderImpl) {

    suspend operator fun invoke(dto: MessagesDTO?) {
        // A null DTO is treated as an empty page, so the stored list is cleared.
        val messages = dto?.messages ?: emptyList()
        // Stores the first message's id as the pending id, or null when the page is empty.
        shareProvider.pendingId = messages.firstOrNull()?.id
        shareProvider.messagesState.update {
            // allMessagesLoaded is reset to false because this is a fresh first page.
            it.copy(
                messages = messages.map { message ->
                    MessageMapper.toChatMessage(
                        dto = message,
                        reactions = shareProvider.reactionsHandler.getState().first().map { it.reaction },
                        tags = shareProvider.tagsProvider.tagsState().tags.value,
                        userId = shareProvider.clientProvider.getUserId()
                    )
                },
                loadingStatus = LoadingStatus.IDLE,
                allMessagesLoaded = false
            )
        }
    }
}

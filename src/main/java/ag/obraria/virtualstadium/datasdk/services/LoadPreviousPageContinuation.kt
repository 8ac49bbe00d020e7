/*
 * Applies a fetched page of older messages to the chat state and records the paging cursor for the
 * next request. The page's first message id becomes the cursor that previousPageDeferred sends
 * next. The page is batched into messages and appended to the chat list without system messages.
 * The loading flags are reset, and the unfiltered mapped page goes to the delta service.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.update

internal suspend fun ChatChannelImpl.loadPreviousPageContinuation(messagesResponse: MessagesDTO?) {
  val messagesThisPage = messagesResponse?.messages ?: emptyList()
  // An empty or null page leaves this null, so the next previousPageDeferred call makes no
  // request.
  previousMessageId = messagesThisPage.firstOrNull()?.id
  val newMessages = fetchMessagesBatch(messagesThisPage.toMutableList())
  val allMessages = chatState.value.messages.toMutableList()
  // New messages are appended after the existing ones rather than placed before them.
  allMessages.addAll(newMessages.filter { it.type != MessageType.SYSTEM })
  chatState.update { it.copy(messages = allMessages.toList()) }
  chatState.update {
    // This is true only for a non-null response with an empty message list; a null response leaves
    // it false.
    it.copy(loadingStatus = LoadingStatus.IDLE, allMessagesLoaded = messagesResponse?.messages?.isEmpty() == true)
  }
  // System messages are kept here, and messages whose mapping yields null are dropped.
  val mappedDomainMessages = messagesThisPage.mapNotNull { message -> message.mapToMessage() }
  deltaService.setMessages(mappedDomainMessages)
}

/*
 * Filters a batch of chat messages down to event messages newer than the view model's last seen
 * timestamp, advances that timestamp, and hands the events to processEvents. The channel id sent
 * with them is the first non-null one found in the whole batch.
 */
package analytics

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.braleria.state.FlashBetState

class HandleMessageEventsContinuation(
    private val viewModel: ChatViewModel2,
    private val messages: List<Message2>,
    private val state: FlashBetState
) {

    suspend fun invoke() {
        // The first batch only sets the starting timestamp
        if (viewModel.lastMessageTime == null) {
            // An empty batch leaves the timestamp null, so the next batch seeds it again.
            viewModel.lastMessageTime = messages.firstOrNull()?.createdAt
            return
        }

        val newEvents = mutableListOf<MessageEvent>()
        val tag = messages.firstOrNull { it.channelId != null }?.channelId

        val eventMessages = messages.filter { it.type == MessageType.EVENT && it.event != null }
        val lastTime = viewModel.lastMessageTime
        if (lastTime != null) {
            eventMessages.sortedWith(
                androidx.compose.ui.text.e(7)
            ).forEach { message ->
                val created = message.createdAt
                // Timestamps are compared as strings against the value captured before the loop;
                // with lastTime "t2" and messages "t1" and "t3", only "t3" is taken and becomes
                // the new timestamp.
                if (created.compareTo(lastTime) > 0) {
                    message.event?.let { newEvents.add(it) }
                    viewModel.lastMessageTime = created
                }
            }
        } else {
            val allEvents = eventMessages.mapNotNull { it.event }
            newEvents.addAll(allEvents)
        }

        viewModel.processEvents(tag, newEvents.toList(), state)
    }
}

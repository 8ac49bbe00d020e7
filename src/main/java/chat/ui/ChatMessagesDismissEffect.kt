/*
 * Sets the dismissed flag back to false once the view model's count reads zero and no infraction
 * is present; otherwise the flag stays as it is.
 */
package chat.ui

import analytics.ChatViewModel2
import ag.obraria.virtualstadium.datasdk.model.EventList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ChatMessagesDismissEffect(
    private val viewModel: ChatViewModel2,
    private val infractionState: State<EventList?>,
    private val dismissedState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val messageCount = viewModel.countResult.count.value
        // For example, a count of 0 with an infraction still pending keeps the flag.
        if (messageCount == 0 && infractionState.value == null) {
            dismissedState.value = false
        }
    }
}

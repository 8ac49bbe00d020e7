/*
 * Copies whether an infraction is present into the visibility flag; when none is present, it also
 * tells the chat service that the infraction has cleared.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.EventList
import analytics.SessionViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ChatMessageCheckEffect(
    private val screenHost: SessionViewModel,
    private val infractionState: State<EventList?>,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (infractionState.value == null) {
            visibleState.value = false
            // This runs on every invocation that sees null, not only when the value changes from
            // non-null to null.
            screenHost.getChatService().onInfractionCleared()
        } else {
            visibleState.value = true
        }
    }
}

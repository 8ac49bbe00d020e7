/*
 * Flags a missing channel: true only when message loading is in ERROR and the current infraction's
 * type is CHANNEL_NOT_EXISTS.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class InfractionNotFoundEffect(
    private val loadingStatusSource: MessagesState,
    private val infractionState: State<EventList?>,
    private val notFoundState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null infraction makes the ?. call yield null, which never equals the reason, so the
        // flag is false; an error with any other reason is also false.
        notFoundState.value =
            loadingStatusSource.loadingStatus == LoadingStatus.ERROR &&
                infractionState.value?.type == InfractionReason.CHANNEL_NOT_EXISTS
    }
}

/*
 * Shows the visibility flag when the connection status is a retry-after or banned state; this
 * effect only ever sets the flag to true and never hides it.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.state.ConnectionState
import ag.obraria.virtualstadium.datasdk.state.UserState2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ChatLoadingStateEffect(
    private val chatState: UserState2,
    private val loadingState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val status = chatState.status
        val isRetryOrBan =
            status is ConnectionState.RetryAfterState ||
                status is ConnectionState.BannedState
        // This is skipped while loading is true, so a retry or ban status seen during a load
        // leaves visibility unchanged.
        if (isRetryOrBan && !loadingState.value) {
            visibleState.value = true
        }
    }
}

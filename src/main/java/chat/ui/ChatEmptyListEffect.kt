/*
 * A suspend effect that sets the flag to false when the insights list is empty; otherwise it
 * leaves the flag unchanged.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.state.InsightsState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ChatEmptyListEffect(
    private val chatState: InsightsState,
    private val emptyState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (chatState.insights.isEmpty()) emptyState.value = false
    }
}

/*
 * Turns a pending dismiss into a selection reset when no message is selected, by clearing dismiss
 * and raising the reset flag.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.Message2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ChatSelectionResetEffect(
    private val dismissState: MutableState<Boolean>,
    private val selectedMessageState: MutableState<Triple<Message2, Int, Int>?>,
    private val selectionResetState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (dismissState.value && selectedMessageState.value == null) {
            // Clearing dismiss makes repeat runs do nothing until dismiss is set again.
            dismissState.value = false
            selectionResetState.value = true
        }
    }
}

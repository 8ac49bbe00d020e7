/*
 * Handles the keyboard action of the chat input. When text has been typed, it emits
 * ChatEvent.OnRefresh, hides the soft keyboard and clears the field.
 */
package copilot.views.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import copilot.views.chat.ChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda for handling keyboard send action
 */
internal class KeyboardSendAction(
    private val onSendMessage: (ChatEvent) -> Unit,
    private val scope: CoroutineScope,
    private val inputText: MutableState<String>,
    private val softwareKeyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        // Empty input does nothing, so no event is sent and the keyboard stays open.
        if (inputText.value.length > 0) {
            onSendMessage(ChatEvent.OnRefresh)
            // The hide is launched in the scope, and a null controller makes it a no-op.
            scope.launch { softwareKeyboardController?.hide() }
            // The field is cleared right away, possibly before the launched hide runs.
            inputText.value = ""
        }
    }
}

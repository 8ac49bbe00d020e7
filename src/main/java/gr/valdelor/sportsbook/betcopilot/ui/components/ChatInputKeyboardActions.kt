/*
 * Handles the chat input's keyboard action. With sending enabled it emits Send. Otherwise,
 * non-empty text triggers a dismiss event and is cleared, while empty text changes nothing but
 * focus. Focus is cleared in every case.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent

class ChatInputKeyboardActions(
    private val sendEnabled: Boolean,
    private val onSend: Function1<BetCopilotEvent, Unit>,
    private val inputText: String,
    private val onTextChange: Function1<String, Unit>,
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(p1: KeyboardActionScope) {
        if (sendEnabled) {
            onSend(BetCopilotEvent.Send)
        } else if (inputText.length > 0) {
            onSend(BetCopilotEvent.OnDismissClicked)
            onTextChange("")
        }
        focusManager.clearFocus(false)
    }
}

/*
 * Forwards each submitted message to the callback first and only then clears the shared input
 * text.
 */
package trivia.presentation.components

import androidx.compose.runtime.MutableState

private class MessageSubmitListener(
    private val inputText: MutableState<String>,
    private val onMessage: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        onMessage(message)
        inputText.value = ""
    }
}

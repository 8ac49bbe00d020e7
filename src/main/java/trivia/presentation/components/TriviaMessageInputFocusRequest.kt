/*
 * Wraps a FocusRequester so that a coroutine can move focus to the message input.
 */
package trivia.presentation.components

import androidx.compose.ui.focus.FocusRequester

class TriviaMessageInputFocusRequest(
    private val focusRequester: FocusRequester
) {
    suspend fun run() {
        focusRequester.requestFocus()
    }
}

/*
 * Requests focus for the comment input and then shows the soft keyboard, but only when focusOnOpen
 * is true.
 */
package arena.presentation.components.comments

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun commentInputFocusEffect(
    focusOnOpen: Boolean,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    if (focusOnOpen) {
        focusRequester.requestFocus()
        // This is skipped when no keyboard controller is available.
        keyboardController?.show()
    }
}

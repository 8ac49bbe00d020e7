/*
 * Clears focus, without forcing it, on start and whenever the focus manager or keepFocus changes
 * while keepFocus is false.
 */
package braleria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusManager

@Composable
internal fun MessageFieldFocusEffect(
    focusState: FocusManager,
    keepFocus: Boolean,
) {
    LaunchedEffect(focusState, keepFocus) {
        if (!keepFocus) {
            focusState.clearFocus(false)
        }
    }
}

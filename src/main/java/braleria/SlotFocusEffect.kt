/*
 * When keepFocus is false, clears focus unforced on start and whenever keepFocus or the focus
 * manager changes.
 */
package braleria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusManager

@Composable
internal fun SlotFocusEffect(
    keepFocus: Boolean,
    focusState: FocusManager,
) {
    LaunchedEffect(focusState, keepFocus) {
        if (!keepFocus) {
            focusState.clearFocus(false)
        }
    }
}

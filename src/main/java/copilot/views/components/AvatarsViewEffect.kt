/*
 * Reports the focused avatar to the callback each time its value changes, because the effect is
 * keyed on that value.
 */
package copilot.views.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import copilot.models.CopilotAvatar

@Composable
private fun avatarsViewEffect(
    focusedAvatar: State<CopilotAvatar>,
    onFocusedPersonaChanged: (CopilotAvatar) -> Unit,
) = LaunchedEffect(focusedAvatar.value) {
    onFocusedPersonaChanged(focusedAvatar.value)
}

/*
 * Shows an info icon button that opens a plain tooltip with the given message when it is tapped.
 */
package social.ui.components.posts.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun showMessage(
    message: String,
    modifier: Modifier = Modifier
) {
    // Persistent, so the tooltip stays open until it is dismissed instead of timing out on its
    // own.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()
    // With focusable set to false, the tooltip does not take focus when it opens.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { Text(message) },
        state = tooltipState,
        modifier = modifier,
        focusable = false,
    ) {
        // Because show suspends, each tap launches it in the composition's coroutine scope.
        IconButton(onClick = { scope.launch { tooltipState.show() } }) {
            // With a null content description, accessibility services get no label for this
            // button.
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
    }
}

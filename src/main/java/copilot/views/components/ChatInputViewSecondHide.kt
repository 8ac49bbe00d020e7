/*
 * Asks the keyboard controller to hide once per controller instance, restarting only when that
 * instance changes; null leaves the keyboard alone.
 */
package copilot.views.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
private fun chatInputViewSecondHide(
    keyboardController: SoftwareKeyboardController?
) = LaunchedEffect(keyboardController) {
    keyboardController?.hide()
}

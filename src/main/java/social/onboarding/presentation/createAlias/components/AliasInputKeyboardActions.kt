/*
 * Keyboard action handler that, when run, launches a coroutine on the given scope to clear focus
 * from the focus manager.
 */
package social.onboarding.presentation.createAlias.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AliasInputKeyboardActions(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(receiver: KeyboardActionScope) {
        // Focus is cleared inside the launched coroutine, not before invoke returns, and the
        // receiver is ignored.
        scope.launch { focusManager.clearFocus() }
    }
}

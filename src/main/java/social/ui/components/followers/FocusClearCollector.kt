/*
 * Flow collector that clears focus without forcing it for each true value and ignores false. Every
 * emitted value must be a Boolean.
 */
package social.ui.components.followers

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.FlowCollector

class FocusClearCollector<T>(
    private val focusManager: FocusManager
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            focusManager.clearFocus(false)
        }
    }

}

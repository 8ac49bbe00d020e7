/*
 * Layout callback that stores in shared state whether a text visually overflowed, and stores true
 * every time when alwaysShow is set.
 */
package social.ui.components.common.predefinedText

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class TextOverflowCallback(
    private val overflowState: MutableState<Boolean>,
    private val alwaysShow: Boolean
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        overflowState.value = result.hasVisualOverflow || alwaysShow
    }
}

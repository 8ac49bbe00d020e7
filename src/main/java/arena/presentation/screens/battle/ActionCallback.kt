/*
 * Adapts one stored action to three callback shapes by kind: 0 fills the draw area with the Color
 * the action returns, 1 takes a View and any other kind a keyboard action scope, both just running
 * the action.
 */
package arena.presentation.screens.battle

import android.view.View
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color

// Callbacks that just forward to an action; kind selects which one runs.
class ActionCallback(val kind: Int, val action: () -> Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val scope = value as DrawScope
                scope.drawRect(action() as Color)
            }
            1 -> {
                // The argument is only checked by this cast; a value of another type throws before
                // the action runs.
                value as View
                action()
            }
            else -> {
                value as KeyboardActionScope
                action()
            }
        }
    }
}

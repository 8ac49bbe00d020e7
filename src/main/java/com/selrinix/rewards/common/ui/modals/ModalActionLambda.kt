/*
 * Wraps one callback and picks its behaviour by kind. Kind 0 runs the callback and ignores its
 * result. Any other kind casts the input to a DrawScope and fills it with the Color the callback
 * returns. Both branches return Unit.
 */
package com.selrinix.rewards.common.ui.modals

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Several small lambdas around one callback, selected by kind
class ModalActionLambda(private val kind: Int, private val action: () -> Any?) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                action()
                Unit
            }
            else -> {
                (input as DrawScope).drawRect(color = action() as Color)
                Unit
            }
        }
}

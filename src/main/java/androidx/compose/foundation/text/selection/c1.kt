package androidx.compose.foundation.text.selection

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Three lambdas reading the same supplier; [caseIndex] selects which body runs. */
public class c1(
    val caseIndex: Int,
    val capturedScopedValue: () -> Any?
) : (Any?) -> Any? {
    public override operator fun invoke(value: Any?): Any? {
        when (this.caseIndex) {
            // Cases 0 and 1 ignore the argument and return the supplier's current value.
            0 -> return capturedScopedValue()
            1 -> return capturedScopedValue()
            else -> {
                // The argument must be a DrawScope, and the supplier must return a Color.
                val scope = value as DrawScope
                // Fills the whole draw area with the supplied color.
                scope.drawRect(capturedScopedValue() as Color)
                return Unit
            }
        }
    }
}

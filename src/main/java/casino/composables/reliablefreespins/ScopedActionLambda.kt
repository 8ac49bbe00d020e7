package casino.composables.reliablefreespins

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Lambda shared by several modifiers and listeners; [kind] selects the receiver
 * and [action] provides the value (or the work) for it.
 *
 *  - kind 0: DrawScope          (drawRect with the color from action)       -> Unit
 *  - kind 1: View               (runs action, the view itself is ignored)    -> Unit
 *  - kind 2: GraphicsLayerScope (slides in from the left and fades in with
 *                                the progress from action)                   -> Unit
 *  - kind else: Density         (offset moved up by the value from action)   -> IntOffset
 */
internal class ScopedActionLambda(
    private val kind: Int,
    private val action: () -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Every branch casts p1 unchecked, so a receiver that does not match kind throws
        // ClassCastException instead of being skipped.
        0 -> (p1 as DrawScope).drawRect(color = (action() as Color)) // receiver = DrawScope
        1 -> {                                                          // receiver = View
            p1 as View
            action()
            Unit
        }
        2 -> (p1 as GraphicsLayerScope).run { // receiver = GraphicsLayerScope
            val progress = (action() as Number).toFloat()
            // At progress 0 the layer sits one full width to the left and is transparent; at 0.5
            // on a 400px-wide layer it is shifted -200px at half alpha; at 1 it rests in place.
            translationX = size.width * -(1f - progress)
            alpha = progress
        }
        else -> (p1 as Density).run { // receiver = offset's Density
            val v = (action() as Number).toFloat()
            // The value is read as dp and negated, so 8 on a density of 2.0 gives IntOffset(0,
            // -16), moving content up.
            IntOffset(0, -v.dp.roundToPx())
        }
    }
}

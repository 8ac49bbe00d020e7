package common.composables.skeletons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.GraphicsLayerScope

// Kind 0 fills the draw area with the provided color; any other kind passes the provided number to the scope.
class SkeletonFunction(
    val kind: Int,
    val provider: () -> Any,
) : (Any) -> Unit {
    /**
     * Both casts fail with ClassCastException when the receiver or provider value does not match
     * the kind, so callers must pair kind with the right receiver and provider.
     */
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> (receiver as DrawScope).drawRect(color = provider() as Color)
            else -> (receiver as GraphicsLayerScope).alpha = (provider() as Number).toFloat()
        }
    }
}

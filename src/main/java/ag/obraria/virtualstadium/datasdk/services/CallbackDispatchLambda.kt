/*
 * Wraps a zero-argument callback as a one-argument function object, with a kind fixed at
 * construction deciding how the argument and the callback's result are used. Some branches use the
 * result as a colour or a progress value, while others run the callback for its effect. Every
 * branch that returns gives back Unit.
 */
package ag.obraria.virtualstadium.datasdk.services

import androidx.compose.ui.graphics.drawscope.DrawScope
import io.github.aakira.napier.Napier
import master.common.MasterAction
import androidx.compose.ui.graphics.Color

class CallbackDispatchLambda(
    val kind: Int,
    val callback: () -> Any?,
) : (Any?) -> Any? {

    /**
     * Any kind outside 0 to 4 takes the same path as kind 1.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
            0 -> {
                Napier.d("Successfully copied shared bet")
                callback()
                Unit
            }
            1 -> {
                // paints the provided colour behind the content
                DrawScope.c1(
                    p1 as DrawScope,
                    (callback() as Color).a,
                    0L, 0L, 0.0f, null, null, 0, 126,
                )
                Unit
            }
            2 -> {
                val layer = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // The high 32 bits of b() are read as a float and scaled by one minus progress, so
                // a progress of 0.25 keeps 75 percent of that value.
                val progress = (callback() as Number).toFloat()
                layer.A(Float.fromBits((layer.b() shr 32).toInt()) * (1.0f - progress))
                layer.c(progress)
                Unit
            }
            3 -> {
                callback()
                Unit
            }
            4 -> {
                val effect = p1 as MasterAction
                // Any other action throws instead of being ignored, so the callback runs only for
                // RefreshHomeScreen.
                if (effect !is MasterAction.RefreshHomeScreen) {
                    throw NoWhenBranchMatchedException()
                }
                callback()
                Unit
            }
            else -> {
                // paints the provided colour behind the content
                DrawScope.c1(
                    p1 as DrawScope,
                    (callback() as Color).a,
                    0L, 0L, 0.0f, null, null, 0, 126,
                )
                Unit
            }
        }
}

/*
 * One `Function1` class serves two callbacks chosen by `mode`. Mode 0 is a graphics-layer block
 * that moves content up and fades it by a progress value. Any other mode reacts to Coil load
 * states by calling `primary` on success or `secondary` on error. Both lambdas are read anew on
 * each call.
 */
package arena.presentation.components.hypeBar

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import coil.compose.AsyncImagePainter

class HypeBarLambda(
    private val primary: () -> Any?,
    private val secondary: () -> Any?,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value that does not match the mode fails the cast with `ClassCastException`.
                val graphicsLayerScope = value as GraphicsLayerScope
                with(graphicsLayerScope) {
                    compositingStrategy = CompositingStrategy.ModulateAlpha
                    val progress = (primary() as Number).toFloat()
                    // Example: `secondary` is 100 and the height is 40, so drift is 80; at
                    // progress 0.5, `translationY` is -40 and alpha is 0.5/0.7222222 ≈ 0.69. A
                    // negative drift is clamped to 0.
                    val drift = (secondary() as Number).toFloat() -
                        size.height / 2.0f
                    translationY = (-(if (drift < 0.0f) 0.0f else drift) * progress)
                    // rises over the first 0.2777778 of the progress and falls back over the rest
                    alpha = (if (progress <= 0.2777778f) progress / 0.2777778f else (1.0f - progress) / 0.7222222f)
                }
            }
            else -> {
                // The Loading and Empty states call neither lambda.
                val state = value as AsyncImagePainter.State
                if (state is AsyncImagePainter.State.Success) {
                    // The lambda's return value is ignored.
                    primary()
                } else if (state is AsyncImagePainter.State.Error) {
                    secondary()
                }
            }
        }
    }
}

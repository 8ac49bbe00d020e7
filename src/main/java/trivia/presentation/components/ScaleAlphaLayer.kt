/*
 * Applies a graphics-layer block that copies one animated value into both scale axes and sets a
 * fixed alpha. The layer therefore scales evenly while its opacity stays constant.
 */
package trivia.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleAlphaLayer(
    val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    val alpha: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        with(graphicsLayerScope) {
            scaleX = scaleAnimatable.value
            scaleY = scaleAnimatable.value
            this.alpha = this@ScaleAlphaLayer.alpha
        }
    }
}

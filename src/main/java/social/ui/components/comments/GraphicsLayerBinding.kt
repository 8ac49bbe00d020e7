/*
 * Acts as a (GraphicsLayerScope) -> Unit block that copies an animated alpha into the layer
 * whenever it runs.
 */
package social.ui.components.comments

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBinding(
    private val alpha: Animatable<Float, *>,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The Animatable's value is read inside the layer block rather than during composition.
        graphicsLayer.alpha = alpha.value
    }

}

package common.composables.glass

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** Applies the glass layer effect using the element's measured size. */
class GlassLayerBlock(
    private val maxRadius: Float,
    private val sizeState: MutableState<IntSize>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        applyGlassLayer(maxRadius.dp, sizeState, scope)
    }
}

/** Layer block driven by an animated progress value. */
class GlassFadeLayerBlock(
    private val animatable: Animatable<Float, *>,
    private val maxRadius: Float
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        // Progress 0 gives the full maxRadius offset and progress 1 gives none, so the layer
        // fades in as it settles.
        val progress = animatable.value
        scope.alpha = progress
        scope.translationY = (1f - progress) * maxRadius
    }
}

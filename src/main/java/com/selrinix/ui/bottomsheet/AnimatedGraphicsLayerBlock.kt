package com.selrinix.ui.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.CompositingStrategy

/**
 * graphicsLayer block that applies the current value of [animatable] to the layer;
 * [kind] selects which layer property follows it.
 */
class AnimatedGraphicsLayerBlock(
    val animatable: Animatable<*, *>,
    val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    /**
     * The animatable is untyped, so its value is read as a Number and narrowed to Float; a
     * non-numeric value throws ClassCastException.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (kind) {
            0 -> graphicsLayer.translationY = (animatable.value as Number).toFloat()
            else -> {
                // The M(1) call comes before the value is applied on every invocation, not just
                // once.
                graphicsLayer.compositingStrategy = CompositingStrategy.Offscreen
                graphicsLayer.alpha = (animatable.value as Number).toFloat()
            }
        }
    }
}

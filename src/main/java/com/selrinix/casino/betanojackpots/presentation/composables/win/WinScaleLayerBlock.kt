/*
 * Graphics-layer block driven by a float animation. Variant 0 fades the layer in while it grows
 * from 80% to full size. Any other variant scales the layer directly by the animated value and
 * leaves alpha alone.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.win

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class WinScaleLayerBlock(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val variant: Int,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (variant) {
            0 -> {
                // At a value of 0.5, scale is 0.8 + 0.1 = 0.9 and alpha is 0.5. At a value of 1,
                // scale is about 1.0.
                val scale = 0.8f + (animatable.value * 0.19999999f)
                graphicsLayer.alpha = animatable.value
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
            }
            else -> {
                graphicsLayer.scaleX = animatable.value
                graphicsLayer.scaleY = animatable.value
            }
        }
    }
}

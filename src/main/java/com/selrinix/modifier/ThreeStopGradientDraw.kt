/*
 * Draws the content, then masks it with a white vertical gradient under BlendMode.DstIn, which
 * keeps the content scaled by the gradient's alpha. The alpha is firstAlpha from the top down to
 * midStop, then blends to lastAlpha at the bottom, so values of 1, 0.7 and 0 fade out the lower
 * 30%.
 */
package com.selrinix.modifier

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush

class ThreeStopGradientDraw(val firstAlpha: Float, val midStop: Float, val lastAlpha: Float) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val colors = arrayOf(
            0.0f to Color.White.copy(alpha = firstAlpha),
            midStop to Color.White.copy(alpha = firstAlpha),
            1.0f to Color.White.copy(alpha = lastAlpha)
        )
        scope.drawContent()
        scope.drawRect(
            Brush.verticalGradient(*colors.copyOf()),
            blendMode = BlendMode.DstIn)
    }
}

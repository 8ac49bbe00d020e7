/*
 * Either sets a graphics layer's vertical translation or draws the content and erases a circle
 * from it, depending on mode.
 */
package com.selrinix.rewards.common.ui.background

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class LayerOrFadeBlock(
    val alpha: Float,
    val mode: Int,
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        when (mode) {
            0 -> (scope as GraphicsLayerScope).translationY = alpha
            else -> (scope as ContentDrawScope).run {
                drawContent()
                // The radius is half of alpha read as Dp, so alpha 24 gives 12dp in pixels.
                val width = Dp(alpha).toPx() / 2
                val x = size.width - width
                val y = size.height
                // x in the high 32 bits, y in the low 32 bits
                val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // DstOut clears the content under the circle, whose center sits on the bottom edge
                // one radius in from the right, so only its upper half cuts in.
                drawCircle(Color.Black, width, Offset(x, y), blendMode = BlendMode.DstOut)
            }
        }
    }
}

/*
 * Shifts a graphics layer upward by offset, repeating every period.
 */
package com.selrinix.rewards.common.ui.background

import androidx.compose.ui.graphics.GraphicsLayerScope

class OffsetLayerBlock(
    val offset: Float,
    val period: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        // For example, offset 250 with period 100 gives -50.
        layer.translationY = -offset % period
    }
}

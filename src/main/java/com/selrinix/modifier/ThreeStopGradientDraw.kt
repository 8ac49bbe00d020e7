package com.selrinix.modifier

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.y

/**
 * Alpha stays at firstAlpha from 0 up to midStop, then blends to lastAlpha at 1.0.
 */
class ThreeStopGradientDraw(val firstAlpha: Float, val midStop: Float, val lastAlpha: Float) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val colors = arrayOf(
            0.0f to Color.e_3.copy(alpha = firstAlpha),
            midStop to Color.e_3.copy(alpha = firstAlpha),
            1.0f to Color.e_3.copy(alpha = lastAlpha)
        )
        // Content first, then the gradient over it.
        scope.drawContent()
        DrawScope.t0(scope,
            y.a_2.h(colors.copyOf(), 0.0f, 14),
            0L, 0L, 0.0f, null, null, 6, 62)
    }
}

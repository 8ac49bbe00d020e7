package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Kind 3 applies the provided value to a graphics layer; every other kind fills the
 * draw area with the provided color.
 */
class DrawBehindLambda(val kind: Int, val colorProvider: () -> Any) : (Any) -> Unit {
    /**
     * The argument must be a GraphicsLayerScope for kind 3 and a DrawScope otherwise, or the cast
     * fails.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            // The provider must return a Number for kind 3 and a Color for other kinds; any other
            // value throws a ClassCastException.
            3 -> (p1 as GraphicsLayerScope).alpha = (colorProvider.invoke() as Number).toFloat()
            else -> (p1 as DrawScope).drawRect(colorProvider.invoke() as Color)
        }
    }
}

/*
 * Wraps a Compose State so that a layer, draw or lookup lambda reads the state's value each time
 * it is invoked. kind picks the branch, and a wrong argument or value type throws
 * ClassCastException.
 */
package com.selrinix.modifier

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

class StateLambda(private val state: State<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // For a value of 0.25, both scales become 0.25 and alpha becomes 0.75.
        0 -> (p1 as GraphicsLayerScope).run {
            scaleX = (state.value as Number).toFloat()
            scaleY = (state.value as Number).toFloat()
            alpha = 1f - (state.value as Number).toFloat()
        }
        1 -> (p1 as DrawScope).drawRect(color = state.value as Color)
        2 -> (p1 as DrawScope).drawRect(color = state.value as Color)
        3 -> (p1 as DrawScope).drawRect(color = state.value as Color)
        // Returns the map entry for the string key, or null when that key is absent.
        4 -> (state.value as Map<*, *>)[p1 as String]
        else -> (p1 as GraphicsLayerScope).run { translationY = (state.value as Dp).toPx() }
    }
}

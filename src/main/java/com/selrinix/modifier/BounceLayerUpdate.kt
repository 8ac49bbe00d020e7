/*
 * Callback that applies an animated state value either to a graphics layer or to a draw scope,
 * chosen by a numeric kind.
 */
package com.selrinix.modifier

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Graphics layer and background draw blocks driven by [state]; [kind] selects which one runs.
 */
internal class BounceLayerUpdate(
    private val state: State<Any>,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * target and state.value must match the kind: a layer scope with a Number for kind 0 and for
     * unknown kinds, and a draw scope with a Color for kinds 1 and 2. Otherwise the casts throw a
     * ClassCastException.
     */
    override fun invoke(target: Any) {
        when (kind) {
            0 -> {
                val scope = target as GraphicsLayerScope
                scope.scaleX = (state.value as Number).toFloat()
                scope.scaleY = (state.value as Number).toFloat()
            }
            1, 2 -> {
                val scope = target as DrawScope
                scope.drawRect(state.value as Color)
            }
            else -> {
                // Any kind other than 0, 1 or 2 sets opacity from the state and a fixed scale of
                // 2.
                val scope = target as GraphicsLayerScope
                scope.alpha = (state.value as Number).toFloat()
                scope.scaleX = 2f
                scope.scaleY = 2f
            }
        }
    }
}

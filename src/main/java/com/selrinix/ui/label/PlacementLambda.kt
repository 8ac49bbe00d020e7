package com.selrinix.ui.label

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.math.floor

// Kind 0 shifts the placeable left so its leftmost text line starts at x = 0.
class PlacementLambda(
    val offset: Float,
    val kind: Int,
    val captured: Any?
) : Function1<Any?, Any?> {
    /**
     * The captured value must be a Placeable for kind 0, and for any other kind a function
     * returning a number.
     */
    override fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val placeable = captured as Placeable
            val placementScope = scope as Placeable.PlacementScope
            with(placementScope) {
                // An offset of 4.2 floors to 4, which places the child at x = -4; place leaves the
                // shift unmirrored in right-to-left layouts.
                placeable.place(
                    x = -floor(offset).toInt(),
                    y = 0
                )
            }
            Unit
        }
        else -> {
            val provider = captured as Function0<*>
            val layerScope = scope as GraphicsLayerScope
            // This sets the layer alpha to the provider's value scaled by offset, so 0.8 times 0.5
            // gives 0.4.
            layerScope.alpha = (provider.invoke() as Number).toFloat() * offset
            Unit
        }
    }
}

package com.raltefen.kds.components.buttonComponent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.d3
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.e0
import gr.valdelor.sportsbook.foryou.ui.bets.ForYouBetsItemLambda

/**
 * A layer or draw lambda shared by several callers, selected by lambdaId. state must hold a Number
 * for id 0, and a colour for ids 3 and above.
 */
class ButtonGraphicsLambda(
    state: d3<*>,
    lambdaId: Int,
) : Function1<Any?, Unit> {

    @JvmField
    val lambdaId: Int = lambdaId

    @JvmField
    val state: d3<*> = state

    override fun invoke(input: Any?) {
        when (lambdaId) {
            // Id 0 applies 1 minus the state value, so a state of 1 hides the target and a state
            // of 0 shows it fully.
            0 -> {
                val graphicsLayerScope = input as GraphicsLayerScope
                // Inverse of the state's value.
                graphicsLayerScope.c(1.0f - (state.value as Number).toFloat())
            }

            // Ids 1 and 2 differ only in item count, 2 or 4, and in the variant passed to the item
            // lambda.
            1 -> {
                val listScope = input as LazyListScope
                LazyListScope.b(
                    listScope,
                    2,
                    null,
                    composableLambdaInstance(648833659, true, ForYouBetsItemLambda(state, 0)),
                    6,
                )
            }

            2 -> {
                val listScope = input as LazyListScope
                LazyListScope.b(
                    listScope,
                    4,
                    null,
                    composableLambdaInstance(671389743, true, ForYouBetsItemLambda(state, 1)),
                    6,
                )
            }

            // Id 3 and all other ids fill the whole draw area with the state colour.
            3 -> {
                val drawScope = input as DrawScope
                DrawScope.c1(drawScope, (state.value as e0).a, 0L, 0L, 0.0f, null, null, 0, 126)
            }

            else -> {
                val drawScope = input as DrawScope
                DrawScope.c1(drawScope, (state.value as e0).a, 0L, 0L, 0.0f, null, null, 0, 126)
            }
        }
    }
}

/*
 * Wraps one of several small bodies in a single Function1 and picks the body by lambdaId, casting
 * the untyped input to the scope that body needs. The body either sets a graphics layer's alpha,
 * fills a lazy list, or fills a draw area with a colour. The state is read only when the lambda is
 * invoked, never at construction.
 */
package com.raltefen.kds.components.buttonComponent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import gr.valdelor.sportsbook.foryou.ui.bets.ForYouBetsItemLambda

class ButtonGraphicsLambda(
    state: State<*>,
    lambdaId: Int,
) : Function1<Any?, Unit> {

    @JvmField
    val lambdaId: Int = lambdaId

    @JvmField
    val state: State<*> = state

    override fun invoke(input: Any?) {
        when (lambdaId) {
            0 -> {
                // The state must hold a Number; for example, 0.25 gives an alpha of 0.75.
                val graphicsLayerScope = input as GraphicsLayerScope
                // Inverse of the state's value.
                graphicsLayerScope.alpha = 1.0f - (state.value as Number).toFloat()
            }

            1 -> {
                val listScope = input as LazyListScope
                // Ids 1 and 2 differ only in item count (2 against 4) and in the index given to
                // ForYouBetsItemLambda; neither passes a key.
                listScope.items(
                    2,
                    null,
                    itemContent = composableLambdaInstance(648833659, true, ForYouBetsItemLambda(@Suppress("UNCHECKED_CAST") (state as State<() -> Unit>), 0)) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }

            2 -> {
                val listScope = input as LazyListScope
                listScope.items(
                    4,
                    null,
                    itemContent = composableLambdaInstance(671389743, true, ForYouBetsItemLambda(@Suppress("UNCHECKED_CAST") (state as State<() -> Unit>), 1)) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }

            3 -> {
                val drawScope = input as DrawScope
                drawScope.drawRect(state.value as Color)
            }

            else -> {
                // Id 3 and every other id draw the same way: the whole area is filled with the
                // state's Color, and the cast throws if the state holds anything else.
                val drawScope = input as DrawScope
                drawScope.drawRect(state.value as Color)
            }
        }
    }
}

/*
 * Adapts a no-argument block into a one-argument function whose behaviour is fixed by kind, so one
 * class can serve as a lazy grid builder, a Boolean callback or a draw callback. Each branch casts
 * its argument and throws ClassCastException if the argument has the wrong type.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class MarketLambda(
    private val kind: Int,
    private val block: () -> Any?,
) : Function1<Any?, Any?> {

    // kind 0: grid content with eight items, 1: runs the block ignoring its flag, else: fills the draw area
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The grid always gets exactly eight items, each rendered through an adapter around
            // the block.
            0 -> {
                (p1 as LazyGridScope).items(
                    count = 8,
                    itemContent = composableLambdaInstance(1301408185, true, ComposeLambdaAdapter(block, 0))
                        as @Composable LazyGridItemScope.(Int) -> Unit
                )
                Unit
            }

            1 -> {
                p1 as Boolean
                block()
                Unit
            }

            else -> {
                (p1 as DrawScope).drawRect(color = block() as Color)
                Unit
            }
        }
}

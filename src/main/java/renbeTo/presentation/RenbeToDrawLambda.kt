/*
 * Backs several one-argument callbacks with one class: lambdaIndex picks the body, and function
 * supplies the value or action that body uses. Bodies 0 and 2 produce a vertical IntOffset from
 * the number function returns, and body 1 adds grid items. Bodies 3 and 4 just call function, and
 * any other index draws with the color function returns.
 */
package renbeTo.presentation

import androidx.compose.foundation.lazy.grid.LazyGridScope as k0
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.drawscope.DrawScope
import casino.composables.missions.MissionsItemsLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

// Several single-argument lambdas share this class; lambdaIndex selects which body runs.
class RenbeToDrawLambda(
    @JvmField val lambdaIndex: Int,
    @JvmField val function: Function0<*>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (lambdaIndex) {
            0 -> {
                p1 as Density
                // x = 0, y = negated scroll offset, packed into an IntOffset
                val packed = (0L shl 32) or
                        ((-(function.invoke() as Number).toFloat().toInt()).toLong() and 0xffffffffL)
                androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())
            }
            1 -> {
                val gridScope = p1 as k0
                // function is passed on to MissionsItemsLambda, which composableLambdaInstance
                // wraps before the call to k0.c on the grid scope.
                k0.c(gridScope, 10, null,
                        composableLambdaInstance(1983267755, true, MissionsItemsLambda(function)), 14)
                Unit
            }
            2 -> {
                val density = p1 as Density
                val packed = (0L shl 32) or
                        ((-density.k1(density.r0((function.invoke() as Number).toFloat()))).toLong() and 0xffffffffL)
                androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())
            }
            3 -> {
                // The nullable Offset argument is ignored, so function runs the same whether or
                // not an offset is given.
                p1 as androidx.compose.ui.geometry.Offset?
                function.invoke()
                Unit
            }
            4 -> {
                p1 as Boolean
                function.invoke()
                Unit
            }
            else -> {
                val scope = p1 as DrawScope
                // function must return a Color, otherwise the cast throws; its value is passed on
                // to DrawScope.c1.
                DrawScope.c1(scope, (function.invoke() as Color).a, 0L, 0L, 0.0f, null, null, 0, 126)
                Unit
            }
        }
    }
}

package androidx.compose.foundation.text

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a rectangle in the colour a state holds (the library lambdas that R8 merged here moved to
 * d2LibraryLambdas).
 */
class d2 : Function1<Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(o: Any?, i: Int) {
        a = i
        b = o
    }

    override fun invoke(o: Any?): Any? {
        when (a) {
            else -> {
                val drawBehind = o as DrawScope
                // The color is read from the state at draw time, so each draw uses the current
                // value.
                drawBehind.drawRect((b as State<*>).value as Color)
                return Unit
            }
        }
    }
}

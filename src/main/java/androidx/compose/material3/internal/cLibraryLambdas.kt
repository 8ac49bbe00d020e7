package androidx.compose.material3.internal

import androidx.compose.ui.layout.Placeable

// R8-merged library lambdas that stood in c (moved unchanged; the served library jars hold them).
class cLibraryLambdas(
    val b: Int,
    val a: Int,
    val c: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val placeable = payload as Placeable
                // Places the child shifted left by b.
                r1.a_2.v(p1 as Placeable.PlacementScope, placeable, -value, 0)
                return Unit
            }

            else -> null
        }
    }
}

package androidx.compose.material3.internal

import androidx.compose.ui.layout.Placeable

// R8-merged library lambda that stood in b_2 (moved unchanged; the served library jars hold it).
class b_2LibraryLambdas : Function1<Any?, Any?> {

    val a: Int
    val c: Any?
    val b: Int

    constructor(b1: Int, c: Placeable) {
        a = 0
        this.c = c
        b = b1
    }

    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val placeable = c as Placeable
                // Places the child shifted up by b, undoing the top padding added during
                // measurement.
                r1.a_2.v(p1 as Placeable.PlacementScope, placeable, 0, -b)
                return Unit
            }
            else -> return null
        }
    }
}

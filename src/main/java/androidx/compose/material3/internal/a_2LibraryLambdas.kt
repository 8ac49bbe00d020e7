@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.material3.internal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding

// R8-merged library lambdas that stood in a_2 (moved unchanged; the served library jars hold them).
class a_2LibraryLambdas(val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (a) {
            0 -> {
                val scope = first as androidx.compose.ui.layout.n0
                val measurable = second as androidx.compose.ui.layout.l0
                val constraints = third as androidx.compose.ui.unit.b_2
                // Padding is removed from the top and bottom: the child is measured with at least
                // 2 * padding of height, then the reported height subtracts it again. With padding
                // 8px and a child of 40px, the layout reports 24px and places the child 8px
                // higher.
                val padding = scope.k1(d.b)
                val constraintsValue = constraints.a
                val doublePadding = padding * 2
                val placeable = measurable.i0(androidx.compose.ui.unit.c.i(0, doublePadding, constraintsValue))
                val height = placeable.b - doublePadding
                return androidx.compose.ui.layout.n0.H1(scope, placeable.a, height, b_2(padding, placeable))
            }

            else -> null
        }
    }
}

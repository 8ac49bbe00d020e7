/*
 * Placement callback that places the Placeable at offset (0, 0), through v for selectors 0 and 1
 * and through y otherwise.
 */
package androidx.compose.foundation.lazy

import androidx.compose.ui.layout.Placeable

class x0(
    val a: Int,
    val b: Placeable
) : Function1<r1.a, Unit> {

    override fun invoke(placementScope: r1.a) {
        when (a) {
            0 -> placementScope.v(b, 0, 0)
            1 -> placementScope.v(b, 0, 0)
            else -> placementScope.y(b, 0, 0)
        }
    }
}

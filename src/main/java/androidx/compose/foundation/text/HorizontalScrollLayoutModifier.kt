/*
 * Lays out one child for horizontally scrolling text. It may first rebuild the constraints before
 * measuring, then reports a width clamped to the incoming constraints. Placement is handed to z0.
 * The fields are not read during measuring; they reach placement only through this instance, which
 * is passed to z0.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.layout.Measurable as l0
import androidx.compose.ui.layout.MeasureResult as m0
import androidx.compose.ui.layout.MeasureScope as n0
import androidx.compose.ui.layout.Placeable as r1
import androidx.compose.ui.layout.z
import androidx.compose.ui.text.input.k0
import androidx.compose.ui.unit.Constraints as b_2

internal data class HorizontalScrollLayoutModifier(val scrollerPosition: p2, val cursorOffset: Int, val transformedText: k0, val textLayoutResultProvider: () -> u2) : z {
    
    override fun e(scope: n0, measureScope: l0, constraints: Long): m0 {
        // Starts as the incoming constraints and is replaced only when the comparison below holds.
        var copyInternal2: Long = constraints
        // Measure without a width bound when the content's intrinsic width does not fit
        if (measureScope.h0(b_2.h(constraints)) >= b_2.i(constraints)) {
            // The replacement is built from the originals with 0 and Int.MAX_VALUE as its first
            // two values.
            copyInternal2 = b_2.b(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        }
        val measureAndCache: r1 = measureScope.i0(copyInternal2)
        // Clamps the width, so a measured 500 against a limit of 300 reports 300.
        val coerceAtMost: Int = Math.min(measureAndCache.a, b_2.i(constraints))
        return n0.H1(scope, coerceAtMost, measureAndCache.b, z0(this, scope, measureAndCache, coerceAtMost))
    }
}

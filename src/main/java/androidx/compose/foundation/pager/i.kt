/*
 * Adapts PagerState a to the k1 interface. It covers scrolling to an index, the viewport size
 * along the main axis, offsets and semantics. The flag b swaps the order of the two values passed
 * to the semantics d.
 */
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.k1

class i(val a: PagerState, val b: Boolean) : k1 {

    override suspend fun b(index: Int) {
        PagerState.v(a, index)
    }

    // Viewport size along the main axis, unpacked from the packed width/height value.
    override fun f(): Int {
        return (if (a.n().a() == Orientation.Vertical) {
            // The low 32 bits hold the vertical size and the high 32 bits the horizontal one.
            a.n().b() and 0xFFFFFFFFL
        } else {
            a.n().b() shr 32
        }).toInt()
    }

    override fun a(): Int {
        val e = a.n().e()
        return a.n().c() + e
    }

    override fun c(): Float = n0.a(a)

    override fun d(): Float = t0.a(a.n(), a.o())

    override fun e(): androidx.compose.ui.semantics.d =
        when (b) {
            true -> androidx.compose.ui.semantics.d(a.o(), 0x1)
            false -> androidx.compose.ui.semantics.d(0x1, a.o())
        }
}

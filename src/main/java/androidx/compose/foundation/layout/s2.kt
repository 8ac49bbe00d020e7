/*
 * Places each child in a, passing e[i] together with a position computed from the available size
 * c. The child's own q2 alignment is used when present, and the shared strategy in b otherwise.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection

class s2(
    @JvmField val a: Array<androidx.compose.ui.layout.Placeable?>,
    @JvmField val b: t2,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: IntArray,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val scope = o as androidx.compose.ui.layout.Placeable.PlacementScope
        var i = 0
        for (placeable in a) {
            val next = i + 1
            // Every entry of a must be non-null here, and e must have at least as many entries as
            // a.
            val item = placeable!!
            val parentData = item.e()
            val rowColumnData: q2? = if (parentData is q2) parentData else null
            val alignment: d0? = rowColumnData?.c
            val available = c
            // the child's own alignment wins over the shared strategy
            val position = if (alignment != null) {
                alignment.a(available, item.b, LayoutDirection.Ltr, item, this.d)
            } else {
                b.b.a(item.b, available)
            }
            androidx.compose.ui.layout.r1.a_2.v(scope, item, e[i], position)
            i = next
        }
        return Unit
    }
}

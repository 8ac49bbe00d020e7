/*
 * On each Long, reads a's current element, which must be non-null, and passes it with b, c, d and
 * e to l1.g.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

class i1(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val b: Float,
    @JvmField val c: d,
    @JvmField val d: i,
    @JvmField val e: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val longValue = obj as Long
        val element = a.element!!
        l1.g(element as f, longValue, b, c, d, e)
        return Unit
    }
}

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// R8-merged library lambdas that stood in v3 (moved unchanged; the served library jars hold them).
class v3LibraryLambdas(@JvmField val b: Any?, @JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped, and a comes before b here, the reverse of the primary
     * constructor's order.
     */
    constructor(ignored: Int, a: Int, b: Any?) : this(b, a)

    /**
     * Each branch casts first and second to the types it expects, so arguments of the wrong type
     * for the current a throw ClassCastException. Composable branches take (Composer, Int flags).
     * Branches 7, 12, 18, 21 and 24 ignore second and pass f2.i(1) instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Only branches 17, 22 and the else branch use modifierCompanion. The empty marker is
        // compared by identity in the cached-callback checks.
        val modifierCompanion = Modifier
        val empty = Composer.Empty
        val target = b
        return when (a) {
            0 -> {
                val alignment = target as androidx.compose.ui.b_2.c
                val size = first as androidx.compose.ui.unit.IntSize
                // Offset with x = 0 and y aligned within the available height.
                val packed = (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or (0L shl 32)
                androidx.compose.ui.unit.k(packed)
            }
            else -> null
        }
    }
}

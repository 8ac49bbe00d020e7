@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.layout


// R8-merged library lambdas that stood in v3 (moved unchanged; the served library jars hold them).
class v3LibraryLambdas(@JvmField val b: Any?, @JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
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

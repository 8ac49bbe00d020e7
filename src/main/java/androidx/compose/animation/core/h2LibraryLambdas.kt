package androidx.compose.animation.core

import androidx.navigation.compose.ComposeNavigator

// R8-merged library lambdas that stood in h2 (moved unchanged; the served library jars hold them).
class h2LibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (a) {
            0 -> (obj as j).a
            4 -> {
                val destination = ((obj as androidx.compose.animation.h).f() as androidx.navigation.z).b as ComposeNavigator.Destination
                // The loop body is empty, so this branch only walks the parents and always returns
                // null.
                for (parent in androidx.navigation.j0.a_2.b(destination)) {
                }
                null
            }
            2 -> androidx.compose.ui.text.style.a_2(obj as Float)
            3 -> {
                val d1: androidx.compose.ui.geometry.Offset
                // A false argument maps to a fixed packed value instead of reading two floats.
                if (obj == false) {
                    d1 = androidx.compose.ui.geometry.d(9205357640488583168L)
                } else {
                    val list = obj as List<Any?>
                    // Both list entries must be non-null Floats; a null or a short list throws.
                    val floatValue = (list[0] as Float?)!!
                    val floatValue2 = (list[1] as Float?)!!
                    // First float in the high 32 bits, second in the low 32 bits
                    d1 = androidx.compose.ui.geometry.d(
                        (floatValue.toRawBits().toLong() shl 32) or (floatValue2.toRawBits().toLong() and 0xffffffffL)
                    )
                }
                d1
            }
            else -> null
        }
    }
}

package androidx.compose.animation.core

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt





// R8-merged library lambdas that stood in j1 (moved unchanged; the served library jars hold them).
class j1LibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (a) {
            1 -> {
                val k1 = obj as k
                // The first float goes in the high 32 bits and the second in the low 32 bits.
                val high = k1.a.toRawBits().toLong()
                androidx.compose.ui.unit.h((k1.b.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            2 -> {
                val behavior: Any
                // Leanback marks a TV device, which gets the second behaviour instead of the
                // default.
                if (!((obj as androidx.compose.runtime.n).p(AndroidCompositionLocals_androidKt.b) as Context)
                        .packageManager.hasSystemFeature("android.software.leanback")) {
                    behavior = androidx.compose.foundation.gestures.l.a_2.c
                } else {
                    behavior = androidx.compose.foundation.gestures.m.b
                }
                behavior
            }
            5 -> {
                val k1: androidx.compose.foundation.text.selection.k = obj as androidx.compose.foundation.text.selection.w0
                val number: Number? = k1.c()
                if (number != null) {
                    val intValue = number.toInt()
                    // Subtracts the low 32 bits of f from the number; a null number gives null.
                    androidx.compose.ui.text.input.h(0, intValue - (k1.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            else -> null
        }
    }
}

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures










import kotlin.jvm.internal.Ref









// R8-merged library lambdas that stood in v (moved unchanged; the served library jars hold them).
class vLibraryLambdas : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // The FloatRef keeps only the latest drag amount, because each call overwrites it
            // rather than adding. Calls with 3f and then 5f leave 5f.
            0 -> {
                val floatRef = captured as Ref.FloatRef
                val change = p1 as androidx.compose.ui.input.pointer.r
                val dragAmount = p2 as Float
                change.a()
                floatRef.element = dragAmount
                return Unit
            }
            else -> null
        }
    }
}

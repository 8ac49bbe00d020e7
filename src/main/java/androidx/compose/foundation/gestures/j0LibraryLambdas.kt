package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in j0 (moved unchanged; the served library jars hold them).
class j0LibraryLambdas(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val offset = first as Ref.FloatRef
                val helper = second as k0
                val scrollScope = third as n0
                val stop = fourth as l0
                val request = p1 as androidx.compose.animation.core.f
                // The request's current value is absolute; subtracting the accumulated offset
                // leaves only the part not yet scrolled, e.g. value 30 after offset 25 gives 5.
                val delta = (request.e.getValue() as Number).toFloat() - offset.element
                if (!m0.a(delta)) {
                    // If the helper consumes less than the requested delta, the scroll has hit a
                    // bound, so the request is stopped and the offset is not advanced.
                    if (!m0.a(delta - helper.e(scrollScope, delta))) {
                        request.a()
                        return Unit
                    }
                    offset.element += delta
                }
                // The stop predicate sees the offset after this frame's delta is added.
                if (stop.invoke(offset.element) as Boolean) {
                    request.a()
                }
                return Unit
            }
            else -> null
        }
    }
}

package androidx.camera.camera2.internal


import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter





// R8-merged library callbacks that stood in d1 (moved unchanged; the served library jars hold them).
class d1LibraryLambdas(o1: Any, i1: Int) : CallbackToFutureAdapter.Resolver<Any?>, androidx.compose.foundation.layout.c.j,
    androidx.compose.ui.graphics.colorspace.DoubleFunction {

    @JvmField
    val a: Int = i1

    @JvmField
    val b: Any = o1

    constructor(step: b1.d, captureConfig: androidx.camera.core.impl.p0.a_2) : this(captureConfig, 0)

    override fun c(size: Int, layoutDirection: LayoutDirection): Int {
        return (b as androidx.compose.ui.d.b_2).a(0, size)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (a) {
            0 -> {
                (b as androidx.camera.core.impl.p0.a_2).b(g1(completer))
                return "submitStillCapture"
            }
            else -> {
                val focusControl = b as q3
                focusControl.b.execute(androidx.camera.camera2.internal.h(focusControl, completer, 1))
                return "cancelFocusAndMetering"
            }
        }
    }

    /**
     * Like the basic form, but with offsets: at or above e it returns (b·x + c)^a + f, and below
     * it returns d·x + g.
     */
    override fun g(x: Double): Double {
        val params = b as androidx.compose.ui.graphics.colorspace.o
        val slope = params.b
        val intercept = params.c
        val linearSlope = params.d
        val threshold = params.e
        val offset = params.f
        val linearOffset = params.g
        val exponent = params.a
        if (x >= threshold) {
            return Math.pow(slope * x + intercept, exponent) + offset
        }
        return linearSlope * x + linearOffset
    }
}

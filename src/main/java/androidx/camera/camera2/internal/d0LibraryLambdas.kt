package androidx.camera.camera2.internal


import androidx.arch.core.util.Function
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.ListenerSet

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker



import java.util.concurrent.Callable
import java.util.concurrent.RejectedExecutionException

// R8-merged library callbacks that stood in d0 (moved unchanged; the served library jars hold them).
class d0LibraryLambdas(o1: Any, i1: Int) : CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>,
    androidx.compose.foundation.layout.c.j, androidx.compose.ui.graphics.colorspace.DoubleFunction,
    ListenerSet.Event<Any?>, Continuation<Any?, Any?> {

    @JvmField
    val a: Int = i1

    @JvmField
    val b: Any = o1

    override fun apply(input: Any?): Any? {
        // A null input is passed through to p unchanged.
        return (b as EncoderImpl).p(input as Long?)
    }

    override fun c(size: Int, layoutDirection: LayoutDirection): Int {
        return (b as androidx.compose.ui.d.a_2).a(0, size, layoutDirection)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val camera = b as Camera2CameraImpl
        try {
            // The check runs on the camera executor. If that executor is shut down, the future
            // fails instead of hanging.
            camera.c_4.execute(w(camera, completer, 0))
        } catch (e: RejectedExecutionException) {
            completer.setException(
                RuntimeException(
                    "Unable to check if MeteringRepeating is attached. Camera executor shut down."
                )
            )
        }
        return "isMeteringRepeatingAttached"
    }

    override fun g(x: Double): Double {
        val params = b as androidx.compose.ui.graphics.colorspace.o
        val slope = params.b
        val intercept = params.c
        val linearSlope = params.d
        val threshold = params.e
        val exponent = params.a
        // Parametric transfer function: at or above threshold e it returns (b·x + c)^a, and below
        // it returns d·x. With a=2, b=1, c=0 and x=0.5, the result is 0.25.
        if (x >= threshold) {
            return Math.pow(slope * x + intercept, exponent)
        }
        return linearSlope * x
    }

    override fun invoke(listener: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = b as List<Nothing>
        (listener as androidx.media3.common.u.c).j0(items)
    }

    override fun then(task: Task<Any?>): Any? {
        return CrashlyticsWorker.b(b as Callable<*>, task)
    }
}

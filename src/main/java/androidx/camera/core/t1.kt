/*
 * Adapts three unrelated callback interfaces through one class holding an owner, a payload and a
 * kind. Only attachCompleter reads kind. Each method casts owner and payload to the types its
 * caller supplies. The a method joins two calls in sequence, c forwards a notification, and
 * attachCompleter hands a future's completer to the object that will finish it.
 */
package androidx.camera.core

import androidx.camera.core.impl.utils.executor.SequentialExecutor
import androidx.camera.video.Recorder
import androidx.camera.video.`Recorder$b`
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import io.getstream.result.call.Call
import io.getstream.result.call.ZipCall
import java.util.concurrent.atomic.AtomicReference

class t1(
    val owner: Any,
    val payload: Any,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
    androidx.camera.core.impl.j1.a,
    Call.a<Any> {

    /**
     * Nothing is reported when zipCall.d.a() is true, or when the result is neither of the two
     * handled subtypes.
     */
    override fun a(result: io.getstream.result.c<Any>) {
        val zipCall = owner as ZipCall<*, *>
        @Suppress("UNCHECKED_CAST")
        val callback = payload as Call.a<Any>
        val canceled = zipCall.d
        val secondCall = zipCall.c
        if (!canceled.a()) {
            // On success the second call runs; on failure it is cancelled and the failure is passed on
            if (result is io.getstream.result.c.b) {
                secondCall.enqueue(io.getstream.result.call.h(zipCall, result, callback))
                return
            }
            if (result is io.getstream.result.c.a) {
                // A new failure value is built from the original error before the second call is
                // cancelled and the callback is told.
                val failure = io.getstream.result.c.a(result.a)
                secondCall.cancel()
                callback.a(failure)
            }
        }
    }

    override fun c(j1: androidx.camera.core.impl.j1) {
        owner as androidx.camera.core.imagecapture.d0
        payload as androidx.camera.core.impl.j1.a
        payload.c(owner)
    }

    /**
     * The returned string is used by CallbackToFutureAdapter only as a tag describing the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val future = owner as AtomicReference<Any?>
                payload as String
                // The completer is stored so that whoever reads the reference later can complete
                // the future.
                future.set(completer)
                return "$payload-status"
            }
            else -> {
                val recorder = owner as Recorder
                val recording = payload as Recorder.g
                val encoder: EncoderImpl = recorder.F
                val encoderCallback = `Recorder$b`(recorder, completer, recording)
                val executor: SequentialExecutor = recorder.d
                // Both fields are set while holding encoder.b, so code that locks the same object
                // sees them change together.
                synchronized(encoder.b) {
                    encoder.u = encoderCallback
                    encoder.v = executor
                }
                return "videoEncodingFuture"
            }
        }
    }
}

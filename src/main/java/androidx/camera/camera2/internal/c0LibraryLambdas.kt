package androidx.camera.camera2.internal

import android.text.StaticLayout

import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.executor.SequentialExecutor
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Metadata
import androidx.media3.common.util.ListenerSet


import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker



import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

// R8-merged library callbacks that stood in c0 (moved unchanged; the served library jars hold them).
class c0LibraryLambdas(o1: Any, i1: Int) : CallbackToFutureAdapter.Resolver<Any?>, AsyncFunction<Any?, Any?>,
    ImageReaderProxy.OnImageAvailableListener, androidx.compose.ui.graphics.colorspace.DoubleFunction,
    ListenerSet.Event<Any?>, androidx.media3.exoplayer.source.b0.a_2,
    StaticLayoutBuilderConfigurer, Continuation<Any?, Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?>,
    androidx.appcompat.widget.SearchView.l {

    @JvmField
    val a: Int = i1

    @JvmField
    val b: Any = o1

    override fun b() {
        val fragment = b as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.n
        val viewModel = fragment.b.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b_2
        // The stored query is cleared before a0 runs, so a0 sees the empty state rather than the
        // previous text.
        viewModel.x = ""
        viewModel.a0()
    }

    override fun onSuccess(result: Any?) {
        when (a) {
            // Value 5 passes the result to the snapping callback, and every other value passes it
            // to the lifecycle target.
            5 -> (b as androidx.compose.foundation.gestures.snapping.i).invoke(result)
            else -> com.bellera.sdk.internal.j.a(b as androidx.lifecycle.compose.c, result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        // b is cast to b1.h here, so this branch throws ClassCastException for any other target
        // type.
        val task = b as b1.h
        val unused = input as Void?
        val timeoutNanos = (null as b1.h?)!!.g
        val scheduler: ScheduledExecutorService = task.e
        val cameraControl: u = task.a
        val checker = BranoLio.ui.NavHostScreenContentKt(7)
        // The timeout is carried in nanoseconds but the scheduled wrapper takes milliseconds, so
        // 2_500_000_000 ns becomes 2500 ms.
        val toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
        val resultListener = b1.f(checker)
        // The listener is registered before its future is wired up, so capture results that arrive
        // in between are not lost.
        cameraControl.l(resultListener)
        val removeListener = z0(cameraControl, resultListener, 0)
        val executor: SequentialExecutor = cameraControl.c_4
        val resultFuture = resultListener.b
        // Removal runs on the camera's sequential executor when the result future finishes,
        // whether it succeeded, failed or timed out, so the listener never stays registered.
        resultFuture.addListener(removeListener, executor)
        // The returned future fails with a timeout if no matching result arrives within toMillis
        // on the given scheduler.
        return CallbackToFutureAdapter.getFuture(
            androidx.camera.core.impl.utils.futures.f(resultFuture, scheduler, toMillis)
        ) as ListenableFuture<Any?>
    }

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val zslControl = b as l5
        try {
            // A null image means none is available and is skipped.
            val image = imageReader.d()
            if (image != null) {
                zslControl.c_4.b(image)
            }
        } catch (e: IllegalStateException) {
            e.message
            androidx.camera.core.a1.c("ZslControlImpl")
        }
    }

    override fun configure(builder: StaticLayout.Builder) {
        TextInputLayout.b(b as TextInputLayout, builder)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Case 0 stores the release completer on the camera, and every other value of a stores it
        // in an AtomicReference.
        when (a) {
            0 -> {
                val camera = b as Camera2CameraImpl
                // A second release would overwrite a live completer, so a non-null p is rejected
                // before assignment.
                com.facebook.internal.logging.monitor.f.i(
                    camera.p == null,
                    "Camera can only be released once, so release completer should be null on creation."
                )
                camera.p = completer
                // The returned string only labels the future for debugging.
                return "Release[camera=$camera]"
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (b as AtomicReference<Any?>).set(completer)
                return "Data closed"
            }
        }
    }

    override fun g(value: Double): Double {
        val params = b as androidx.compose.ui.graphics.colorspace.o
        val table = androidx.compose.ui.graphics.colorspace.e.a
        return androidx.compose.ui.graphics.colorspace.e.c(params, value)
    }

    override fun invoke(listener: Any?) {
        // Value 6 forwards the player's e field, and any other value forwards b as Metadata, both
        // to the same listener type.
        when (a) {
            6 -> {
                val player = b as androidx.media3.exoplayer.t0
                (listener as androidx.media3.common.u.c).U(player.e)
            }
            else -> {
                val metadata = b as Metadata
                (listener as androidx.media3.common.u.c).H0(metadata)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return CrashlyticsWorker.d(b as Runnable, task)
    }
}

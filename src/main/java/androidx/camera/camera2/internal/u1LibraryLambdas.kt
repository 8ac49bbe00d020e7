package androidx.camera.camera2.internal


import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor


import java.util.concurrent.Callable

// R8-merged library callbacks that stood in u1 (moved unchanged; the served library jars hold them).
class u1LibraryLambdas(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.camera.core.impl.j1.a_2,
    androidx.compose.ui.graphics.colorspace.DoubleFunction,
    androidx.media3.common.util.l.a_2<Any?>,
    Continuation<Any?, Any?>,
    FirebaseInstanceIdInternal.NewTokenListener,
    ObjectConstructor<Any?> {

    override fun c(imageReader: androidx.camera.core.impl.j1) {
        val captureNode = target as androidx.camera.core.imagecapture.t
        try {
            // An image is handed on if present; otherwise the pending request, if any, fails with
            // error code 2.
            val image = imageReader.d()
            if (image != null) {
                captureNode.b(image)
                return
            }
            captureNode.a?.let { callback ->
                captureNode.d(
                    androidx.camera.core.imagecapture.i(
                        callback.a,
                        ImageCaptureException(
                            2,
                            "Failed to acquire latest image",
                            null,
                        ),
                    )
                )
                return
            }
        } catch (e: IllegalStateException) {
            captureNode.a?.let { callback ->
                captureNode.d(
                    androidx.camera.core.imagecapture.i(
                        callback.a,
                        ImageCaptureException(
                            2,
                            "Failed to acquire latest image",
                            e,
                        ),
                    )
                )
            }
        }
    }

    override fun construct(): Any? {
        return ConstructorConstructor.a(target as Class<*>?)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val router = target as x1
        // The fetch runs on router.g; the returned string only labels the future.
        router.g.execute(
            v1(router, completer, 0)
        )
        return "FetchData for CameraAvailability"
    }

    override fun g(d: Double): Double {
        val rgb = target as androidx.compose.ui.graphics.colorspace.o
        return androidx.compose.ui.graphics.colorspace.e.b(rgb, d)
    }

    override fun invoke(listener: Any?) {
        val argument = target as androidx.media3.common.d0
        (listener as androidx.media3.common.u.c).a(argument)
    }

    override fun onNewToken(token: String) {
        val messaging = target as FirebaseMessaging
        FirebaseMessaging.c(messaging, token)
    }

    override fun then(task: Task<Any?>): Any? {
        val callable = target as Callable<*>
        return CrashlyticsWorker.g(callable, task)
    }
}

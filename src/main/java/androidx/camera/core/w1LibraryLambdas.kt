package androidx.camera.core

import android.view.Surface
import androidx.core.util.Consumer
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import java.util.Objects

// R8-merged library lambdas that stood in w1 (moved unchanged; the served library jars hold them).
class w1LibraryLambdas(
    @JvmField val b: Any,
    @JvmField val c_4: Any,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val consumer = b as Consumer<k>
                val surface = c_4 as Surface
                consumer.accept(k(2, surface))
            }
            1 -> {
                val imageSink = b as androidx.camera.core.imagecapture.i0
                val exception = c_4 as ImageCaptureException
                val holder = imageSink.g
                androidx.camera.core.impl.utils.r.a()
                // When holder.g is already set, the whole failure path is skipped and the
                // exception is dropped.
                if (!holder.g) {
                    // Requires the future in holder.c.b to be complete before the final failure is
                    // handled, as the message states.
                    com.facebook.internal.logging.monitor.f.i(holder.c.b.isDone,
                        "onImageCaptured() must be called before onFinalResult()")
                    holder.a()
                    androidx.camera.core.impl.utils.r.a()
                    val pictureRequest = holder.a
                    // The failure is handed to the request's own executor, so listeners are not
                    // called on the thread running this Runnable.
                    pictureRequest.a().execute(androidx.camera.camera2.internal.e0(pictureRequest, exception, 2))
                }
            }
            2 -> {
                val surfaceViewImplementation = b as androidx.camera.view.w
                val surfaceRequest = c_4 as SurfaceRequest
                val current = surfaceViewImplementation.h
                // An identity check: only the request being finished clears h and g, so a newer
                // surface request installed since then is left in place.
                if (current != null && current === surfaceRequest) {
                    surfaceViewImplementation.h = null
                    surfaceViewImplementation.g = null
                }
                // The snapshot controller is released and cleared whether or not the request
                // matched.
                val snapshotController = surfaceViewImplementation.l
                if (snapshotController != null) {
                    snapshotController.a()
                    surfaceViewImplementation.l = null
                }
            }
            3 -> {
                val callback = b as androidx.credentials.CredentialManagerCallback<androidx.credentials.a0, *>
                callback.onResult(c_4 as androidx.credentials.a0)
            }
            4 -> {
                val operation = b as SpecialEffectsController.Operation
                val effect = c_4 as DefaultSpecialEffectsController.TransitionEffect
                // Level 2 is FragmentManager's verbose level; the string built here is discarded.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(operation)
                }
                // The transition effect is handed to the operation unchanged.
                operation.c(effect)
            }
            else -> null
        }
    }
}

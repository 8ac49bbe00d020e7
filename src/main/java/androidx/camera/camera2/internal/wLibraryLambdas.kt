package androidx.camera.camera2.internal

import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture

// R8-merged library lambdas that stood in w (moved unchanged; the served library jars hold them).
class wLibraryLambdas(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val camera = b as Camera2CameraImpl
                val completer = c as CallbackToFutureAdapter.Completer<Boolean>
                // The completer is always resolved; it gets false when camera.B is null.
                var available = false
                val info = camera.B
                if (info != null) {
                    val cameraId = Camera2CameraImpl.v(info)
                    available = camera.a.e(cameraId)
                }
                completer.set(available)
            }
            1 -> {
                val session = b as ProcessingCaptureSession
                val surface = c as DeferrableSurface?
                androidx.camera.core.impl.x0.a(session.e)
                // With a null surface only the call on session.e runs.
                if (surface != null) {
                    surface.b()
                }
            }
            2 -> {
                (b as CredentialManagerCallback<*, GetCredentialException>).onError(c as GetCredentialException)
            }
            3 -> {
                val controller = b as CredentialProviderBeginSignInController
                val exception = c as GetCredentialException
                controller.f().onError(exception)
            }
            4 -> {
                val controller = b as CreateDigitalCredentialController
                val exception = c as CreateCredentialException
                controller.e().onError(exception)
            }
            5 -> {
                val renderer = b as androidx.media3.exoplayer.video.r
                val decoderName = c as String
                val listener = renderer.b
                listener.`this$0`.r_3.d(decoderName)
            }
            6 -> {
                val processor = b as androidx.work.impl.r
                val workId = c as androidx.work.impl.model.o
                // Holds processor.k_3 for the whole loop; every listener in j gets workId with
                // false.
                synchronized(processor.k_3) {
                    for (listener in processor.j as ArrayList<androidx.work.impl.d>) {
                        listener.c(workId, false)
                    }
                }
            }
            7 -> {
                val worker = b as ConstraintTrackingWorker
                val innerFuture = c as ListenableFuture<androidx.work.j.a_2>
                // Under worker.b, flag c decides the outcome: when set, d completes with a_2.b_2()
                // instead of following innerFuture.
                synchronized(worker.b) {
                    if (worker.c) {
                        val future = worker.d
                        future.h(androidx.work.j.a_2.b_2())
                    } else {
                        worker.d.j(innerFuture)
                    }
                }
            }
            else -> null
        }
    }
}

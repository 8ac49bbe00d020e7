package androidx.camera.camera2.internal.compat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.hardware.camera2.CameraDevice

import androidx.camera.core.CameraX
import androidx.camera.core.imagecapture.p0
import androidx.camera.core.impl.v1
import androidx.camera.video.internal.BufferProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import com.appsflyer.internal.AFj1qSDK
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric


// R8-merged library lambdas that stood in x (moved unchanged; the served library jars hold them).
class xLibraryLambdas(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val callbackHolder = b as u.b_2
                val cameraDevice = c as CameraDevice
                callbackHolder.a.onDisconnected(cameraDevice)
            }
            1 -> {
                val cameraX = b as CameraX
                @Suppress("UNCHECKED_CAST")
                val completer = c as CallbackToFutureAdapter.a_2<Any?>
                // The first executor is shut down before the handler thread quits.
                cameraX.g.shutdown()
                if (cameraX.f_3 != null) {
                    val executor = cameraX.d
                    if (executor is androidx.camera.core.p) {
                        // Shutdown runs under the executor's lock and only once, so a concurrent
                        // shutdown is not repeated.
                        synchronized(executor.a) {
                            if (!executor.b.isShutdown) {
                                executor.b.shutdown()
                            }
                        }
                    }
                    cameraX.f_3.quit()
                }
                // The shutdown future completes only after every step above has run.
                completer.b(null)
            }
            2 -> {
                val captureRequest = b as p0
                val bitmap = c as Bitmap
                // f() runs before the postview callback is read; the null check means a request
                // without a callback simply ignores the bitmap.
                captureRequest.f()
                if (captureRequest.d() != null) {
                    captureRequest.d().onPostviewBitmapAvailable(bitmap)
                }
            }
            3 -> {
                val entry = b as Map.Entry<*, *>
                val state = c as BufferProvider.State
                @Suppress("UNCHECKED_CAST")
                (entry.key as v1.a_2<Any?>).a(state)
            }
            4 -> androidx.core.content.res.g.d.a(b as androidx.core.content.res.g.d, c as Typeface)
            5 -> {
                val beginSignInController = b as CredentialProviderBeginSignInController
                val exception = c as GetCredentialException
                beginSignInController.f().b(exception)
            }
            6 -> {
                val getSignInIntentController = b as CredentialProviderGetSignInIntentController
                val exception = c as GetCredentialException
                getSignInIntentController.g().b(exception)
            }
            7 -> {
                val createPublicKeyCredentialController = b as CreatePublicKeyCredentialController
                val response = c as androidx.credentials.c
                val callback = createPublicKeyCredentialController.f
                // Reproduces Kotlin's lateinit failure when the result arrives before a callback
                // has been set.
                if (callback == null) {
                    throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                }
                callback.onResult(response)
            }
            8 -> AFj1qSDK.a(b as AFj1qSDK, c as Context)
            9 -> AppStartTrace.b(b as AppStartTrace, c as TraceMetric.Builder)
            else -> null
        }
    }
}

package androidx.camera.core

import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.fragment.app.strictmode.Violation
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1wSDK
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.transport.TransportManager
import com.optimove.android.optimobile.OptimoveInApp
import java.io.InputStream

// R8-merged library lambdas that stood in p0 (moved unchanged; the served library jars hold them).
class p0LibraryLambdas(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * The tag is dropped; kind 4 rethrows the violation when run.
     */
    constructor(tag: String, violation: Violation) : this(violation, 4)


    override fun run() {
        when (kind) {
            0 -> {
                with(target as n0) {
                    // Clearing y and taking x under the lock on w keeps a concurrent writer from
                    // swapping the pending image between the read and the reset.
                    synchronized(w) {
                        y = null
                        val image = x
                        if (image != null) {
                            // x is cleared before f runs, so the same image is handed to f at most
                            // once.
                            x = null
                            f(image)
                        }
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CallbackToFutureAdapter.Completer<Any?>).b(null)
            }
            2 -> {
                val self = target as SurfaceProcessorNode
                // Null c or null values is a no-op rather than an error.
                self.c?.values?.forEach { (it as androidx.camera.core.processing.n).c() }
            }
            3 -> {
                val self = target as CredentialProviderCreatePublicKeyCredentialController
                // Reports failure through the callback instead of throwing, so the caller's error
                // path always runs.
                self.callback.onError(
                    CreateCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the `context` " +
                                "parameter is an Activity-based context."
                    )
                )
            }
            4 -> {
                // Throwing from run() makes the violation crash whichever thread executes this
                // Runnable.
                throw target as Violation
            }
            5 -> {
                (target as androidx.media3.ui.o).i(2)
            }
            6 -> {
                androidx.work.impl.background.systemalarm.d.b(target as androidx.work.impl.background.systemalarm.d)
            }
            8 -> {
                com.airbnb.lottie.utils.i.b(target as InputStream)
            }
            9 -> {
                (target as com.airbnb.lottie.k0).c()
            }
            10 -> {
                AFLogger.b(target as Function1<*, *>)
            }
            11 -> {
                AFd1wSDK.b(target as AFd1wSDK)
            }
            13 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }
            14 -> {
                TransportManager.e(target as TransportManager)
            }
            16 -> {
                OptimoveInApp.b(target as OptimoveInApp)
            }
            else -> null
        }
    }
}

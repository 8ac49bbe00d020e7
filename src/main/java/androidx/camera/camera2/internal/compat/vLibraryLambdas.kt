package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraDevice

import androidx.camera.core.a1
import androidx.camera.core.imagecapture.o0
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.video.Recorder
import androidx.camera.video.VideoOutput
import androidx.camera.video.t0
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController


import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFh1sSDK
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables





import java.util.Objects

import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in v (moved unchanged; the served library jars hold them).
class vLibraryLambdas(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val callbackHolder = b as u.b_2
                val cameraDevice = c as CameraDevice
                callbackHolder.a.onClosed(cameraDevice)
            }
            1 -> {
                val captureQueue = b as o0
                val captureRequest = c as androidx.camera.core.imagecapture.k0
                captureQueue.e.remove(captureRequest)
            }
            2 -> {
                val recorder = b as Recorder
                val srcState = c as VideoOutput.SourceState
                val previousState = recorder.Z
                // The new state is stored before the comparison, so a repeated identical state
                // falls through to the logging-only branch.
                recorder.Z = srcState
                if (previousState != srcState) {
                    Objects.toString(srcState)
                    a1.a("Recorder")
                    if (srcState == VideoOutput.SourceState.INACTIVE) {
                        // With no active encoder pending, any queued retry is cancelled once and
                        // dropped before u(false) runs.
                        if (recorder.C == null) {
                            val retryStarter = recorder.g0
                            if (retryStarter != null) {
                                if (!retryStarter.d) {
                                    retryStarter.d = true
                                    val pendingFuture = retryStarter.f
                                    if (pendingFuture != null) {
                                        // cancel(false) leaves an attempt that has already started
                                        // to finish.
                                        pendingFuture.cancel(false)
                                        retryStarter.f = null
                                    }
                                }
                                recorder.g0 = null
                            }
                            recorder.u(false)
                        } else {
                            // With an encoder present, the flag is set, and a recording not yet
                            // finished is stopped with code 4.
                            recorder.b0 = true
                            val activeRecording = recorder.r_3
                            if (activeRecording != null && !activeRecording.u()) {
                                recorder.s(recorder.r_3, 4, null)
                            }
                        }
                    } else if (srcState == VideoOutput.SourceState.ACTIVE_NON_STREAMING) {
                        val startFuture = recorder.a0
                        // The encoder is released only when the pending start was really
                        // cancelled; a start that already finished keeps its encoder.
                        if (startFuture != null && startFuture.cancel(false)) {
                            val encoderImpl = recorder.F
                            if (encoderImpl != null) {
                                Recorder.r(encoderImpl)
                            }
                        }
                    }
                } else {
                    Objects.toString(srcState)
                    a1.a("Recorder")
                }
            }
            3 -> {
                val videoOutput = b as t0
                // Identity check: only the surface currently held by the output triggers K(), and
                // a stale surface is ignored.
                if ((c as DeferrableSurface) === videoOutput.r_3) {
                    videoOutput.K()
                }
            }
            4 -> {
                val controller = b as CredentialProviderBeginSignInController
                val exception = c as GetCredentialUnknownException
                controller.f().b(exception)
            }
            5 -> {
                val controller = b as CredentialProviderGetSignInIntentController
                val intentRef = c as Ref.ObjectRef<*>
                @Suppress("UNCHECKED_CAST")
                (controller.g() as androidx.credentials.CredentialManagerCallback<Any?, Any?>).b(intentRef.element)
            }
            9 -> AFa1tSDK.b(b as AFa1tSDK, c as AFh1sSDK)
            @Suppress("UNCHECKED_CAST")
            10 -> Callables.a(b as Supplier<String>, c as Runnable)
            else -> null
        }
    }
}

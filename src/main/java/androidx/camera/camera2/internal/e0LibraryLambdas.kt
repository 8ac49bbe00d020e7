package androidx.camera.camera2.internal

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.v1
import androidx.camera.core.imagecapture.p0
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController



import com.appsflyer.internal.AFj1rSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber




import java.util.Objects

// R8-merged library lambdas that stood in e0 (moved unchanged; the served library jars hold them).
class e0LibraryLambdas(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                // Releases the Surface before the SurfaceTexture that backs it, and both are
                // released unconditionally.
                surface.release()
                surfaceTexture.release()
            }
            1 -> (target as androidx.camera.camera2.internal.compat.e0.a_2).b.onCameraAvailable(argument as String)
            2 -> {
                val request = target as p0
                val throwable = argument as ImageCaptureException
                // Whether a callback exists is read before f() is called, because f() may change
                // what d() returns afterwards.
                var hasCallback = true
                if (request.d() == null) {
                    hasCallback = false
                }
                request.f()
                if (hasCallback) {
                    val callback = request.d()
                    Objects.requireNonNull(callback)
                    callback.onError(throwable)
                    return
                }
                // Reached only when d() was null before f(). f() has still run by this point, so
                // its side effect happens even on this failure path.
                throw IllegalStateException("One and only one callback is allowed.")
            }
            3 -> (target as EncoderImpl.b_2).a.remove(argument as v1.a_2)
            4 -> {
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val throwable2 = argument as Throwable
                val callback = controller.f
                // Only the message is kept. The original throwable's type and stack trace are
                // dropped, and a null message gives an exception with no message.
                val convertedException = CreateCredentialUnknownException(throwable2.message)
                callback.b(convertedException)
            }
            5 -> {
                val controller2 = target as CreatePublicKeyCredentialController
                val exception = argument as CreateCredentialException
                controller2.f.b(exception)
            }
            6 -> {
                val playlistHolder = target as androidx.media3.exoplayer.hls.n
                val chunkHolder = argument as androidx.media3.exoplayer.hls.i
                playlistHolder.c.`this$0`.b.h(chunkHolder.m)
            }
            8 -> {
                com.appsflyer.internal.AFj1rSDK
                    .b(target as AFj1rSDK, argument as Runnable)
            }
            9 -> {
                ImageDownload
                    .a(target as ImageDownload, argument as com.google.android.gms.tasks.TaskCompletionSource<*>)
            }
            10 -> {
                com.google.firebase.perf.session.gauges.CpuGaugeCollector
                    .b(target as com.google.firebase.perf.session.gauges.CpuGaugeCollector, argument as Timer)
            }
            11 -> {
                RolloutsStateSubscriptionsHandler
                    .b(target as RolloutsStateSubscriber, argument as RolloutsState)
            }
            else -> {
                val subscriber = target as kotlinx.coroutines.k<kotlin.Unit?>
                val dispatcher = argument as kotlinx.coroutines.android.d
                subscriber.C(dispatcher, Unit)
            }
            else -> null
        }
    }
}

package androidx.camera.camera2.internal

import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.feature.IDnowActivity
import android.media.MediaFormat
import android.view.Surface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.VideoEncoderSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer

// R8-merged library lambdas that stood in n (moved unchanged; the served library jars hold them).
class nLibraryLambdas(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val camera2CameraImpl = target as u
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                val callbackCamera2 = camera2CameraImpl.B()

                val resolver = o(camera2CameraImpl, callbackCamera2)

                val result = CallbackToFutureAdapter.getFuture(resolver)
                // The new future's outcome, including cancellation or failure, is forwarded into
                // the outer completer.
                Futures.propagate(result, completer)
            }

            1 -> {
                val captureManager = target as androidx.camera.core.imagecapture.i0
                val image: AutoCloseable = argument as androidx.camera.core.v0

                val imageCaptureProcessingRequest = captureManager.g
                androidx.camera.core.impl.utils.r.a()
                // Once the request is aborted, the image is closed here so its buffer is released,
                // and no processing happens.
                if (imageCaptureProcessingRequest.g) {
                    image.close()
                    return
                }
                // The final result may only be processed after the capture future has completed.
                com.facebook.internal.logging.monitor.f.i(
                    imageCaptureProcessingRequest.c.b.isDone,
                    "onImageCaptured() must be called before onFinalResult()"
                )
                imageCaptureProcessingRequest.a()
                val imageProcessor = imageCaptureProcessingRequest.a
                imageProcessor.a().execute(
                    androidx.camera.core.f1(
                        imageProcessor,
                        image,
                        1
                    )
                )
            }

            2 -> {
                val observable = target as LiveDataObservable<*>
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                val observersValue = observable.a.value as LiveDataObservable.Result<*>?
                if (observersValue == null) {
                    completer.setException(
                        IllegalStateException(
                            "Observable has not yet been initialized with a value."
                        )
                    )
                } else {
                    // The stored result's payload is what completes the future.
                    completer.set(observersValue.a)
                }
            }

            3 -> {
                val videoEncoderSession = target as VideoEncoderSession
                val surface = argument as Surface
                videoEncoderSession.h.a(surface)
            }

            4 -> {
                val surfaceOutputImpl = target as androidx.camera.video.internal.encoder.j
                val mediaFormat = argument as MediaFormat
                surfaceOutputImpl.d(androidx.camera.video.internal.encoder.c0(mediaFormat))
            }

            5 -> {
                val response = argument as Any
                val callback = target as CredentialManagerCallback<Any?, Any>

                callback.onError(response)
            }

            6 -> {
                val provider = target as CredentialProviderCreatePublicKeyCredentialController
                val err = argument as CreateCredentialException
                val outcomeReceiver = provider.callback
                outcomeReceiver.onError(err)
            }

            7 -> {
                val callback = target as CreatePasswordCredentialController
                val err = argument as CreateCredentialException
                val outcomeReceiver = callback.callback
                outcomeReceiver.onError(err)
            }

            8 -> {
                val eventHandler = target as androidx.media3.exoplayer.audio.j
                val e = argument as Exception
                eventHandler.b.`this$0`.r_3.J(e)
            }

            10 -> {
                val crashlyticsException = target as CrashlyticsCore
                val exception = argument as Throwable
                CrashlyticsCore.c(crashlyticsException, exception)
            }

            11 -> {
                val memoryGaugeCollector = target as MemoryGaugeCollector
                val applicationProcessTimer = argument as Timer
                MemoryGaugeCollector.b(memoryGaugeCollector, applicationProcessTimer)
            }

            13 -> {
                val idnowActivity = target as IDnowActivity
                val sessionState = argument as SessionState
                IDnowActivity.f2(idnowActivity, sessionState)
            }
            else -> null
        }
    }
}

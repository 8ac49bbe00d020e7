package androidx.camera.camera2.internal

import android.app.job.JobParameters
import android.content.res.AssetFileDescriptor
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.javascriptengine.EvaluationResultSizeLimitExceededException
import androidx.javascriptengine.JavaScriptException
import androidx.javascriptengine.common.LengthLimitExceededException
import com.appsflyer.internal.AFj1rSDK
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import java.io.IOException
import java.util.concurrent.CountDownLatch

// R8-merged library lambdas that stood in v1 (moved unchanged; the served library jars hold them).
class v1LibraryLambdas(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val self = b as x1
                val completer = c as CallbackToFutureAdapter.Completer<List<androidx.camera.core.r>>
                try {
                    // Each camera id from f.c() becomes its own entry holding a one-element id
                    // list. An empty id array still completes with an empty list.
                    val cameraIdArray = self.f.c()
                    val cameraInfoList = ArrayList<androidx.camera.core.r>(cameraIdArray.size)
                    for (i in cameraIdArray.indices) {
                        val cameraId = cameraIdArray[i]
                        cameraInfoList.add(androidx.camera.core.r(arrayListOf(cameraId), null))
                    }
                    cameraInfoList.joinToString()
                    // self.e receives the list before the completer resolves. On failure it
                    // receives a null list and the converted exception instead.
                    self.e(cameraInfoList, null)
                    completer.set(cameraInfoList)
                } catch (exception: CameraAccessExceptionCompat) {
                    // The same converted exception goes to both self.e and the completer, so both
                    // see one error.
                    val casted = i2.c(exception)
                    self.e(null as List<androidx.camera.core.r>?, casted)
                    completer.setException(casted)
                }
            }
            1 -> {
                (b as androidx.camera.camera2.internal.compat.e0.a_2).b.onCameraUnavailable(c as String)
            }
            2 -> {
                Camera2CameraControl.c(b as Camera2CameraControl, c as CallbackToFutureAdapter.Completer<Void>)
            }
            3 -> {
                val self = b as o0
                val latch = c as CountDownLatch
                try {
                    // countDown sits in finally so a thread waiting on the latch is released even
                    // when run() throws.
                    self.run()
                } finally {
                    latch.countDown()
                }
            }
            4 -> {
                (b as CredentialManagerCallback<androidx.credentials.l, *>).onResult(c as androidx.credentials.l)
            }
            5 -> {
                val self = b as CredentialProviderCreatePublicKeyCredentialController
                val exception = c as Throwable
                // An unset callback raises the same exception type as reading an uninitialized
                // lateinit property, not a NullPointerException.
                val callback = self.f
                    ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                // The original message is passed along as is and may be null.
                callback.onError(CreatePublicKeyCredentialDomException(androidx.credentials.exceptions.domerrors.c(1),
                    exception.message))
            }
            6 -> {
                (b as CredentialProviderGetSignInIntentController).g().onError(
                    c as GetCredentialException)
            }
            7 -> {
                (b as CredentialManagerCallback<androidx.credentials.j, *>).onResult(c as androidx.credentials.j)
            }
            8 -> {
                val self = b as androidx.javascriptengine.h.b_2
                val fd = c as AssetFileDescriptor
                val v = self.`this$0`
                val future = self.a
                // Each failure kind maps to its own exception, and every catch returns, so the
                // future is completed exactly once. IO and unsupported-operation errors become
                // JavaScriptException with a prefixed message.
                val format = try {
                    androidx.javascriptengine.common.a_2.b(fd, v.c, false)
                } catch (exception: IOException) {
                    future.setException(JavaScriptException(
                        "Retrieving result failed: " + exception.message))
                    return
                } catch (exception: UnsupportedOperationException) {
                    future.setException(JavaScriptException(
                        "Retrieving result failed: " + exception.message))
                    return
                } catch (exception: LengthLimitExceededException) {
                    // The size-limit message is kept when present; otherwise the no-argument
                    // constructor is used.
                    val message = exception.message
                    if (message != null) {
                        future.setException(EvaluationResultSizeLimitExceededException(message))
                        return
                    }
                    future.setException(EvaluationResultSizeLimitExceededException())
                    return
                }
                future.set(format)
            }
            9 -> {
                val self = b as androidx.media3.exoplayer.audio.j
                val playbackParameters = c as androidx.media3.exoplayer.e
                val videoListener = self.b
                videoListener.`this$0`.r_3.i(playbackParameters)
            }
            12 -> {
                AFj1rSDK.f(b as AFj1rSDK, c as Runnable)
            }
            13 -> {
                JobInfoSchedulerService.a(b as JobInfoSchedulerService,
                    c as JobParameters)
            }
            14 -> {
                CrashlyticsCore.j(b as CrashlyticsCore, c as SettingsProvider)
            }
            else -> null
        }
    }
}

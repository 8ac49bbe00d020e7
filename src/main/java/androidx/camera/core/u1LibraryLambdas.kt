package androidx.camera.core

import android.os.CancellationSignal
import androidx.camera.camera2.internal.k4
import androidx.camera.video.Recorder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.atomic.AtomicReference

// R8-merged library lambdas that stood in u1 (moved unchanged; the served library jars hold them).
class u1LibraryLambdas(
    val activity: Any,
    val callback: Any,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
    OnFailureListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val future = activity as AtomicReference<Any?>
                callback as String
                future.set(completer)
                // Label only, e.g. payload "preview" gives "preview-Surface".
                return "$callback-Surface"
            }
            else -> {
                val recorder = activity as Recorder
                androidx.camera.video.a0(recorder, completer)
                // Always throws after scheduling, so this branch never returns a label.
                throw NullPointerException()
            }
        }
    }

    override fun onFailure(e: Exception) {
        val controller = activity as CredentialProviderGetSignInIntentController
        val cancellationSignal = callback as CancellationSignal
        // Status codes in the known-interruption set map to GET_INTERRUPTED; every other failure,
        // including non-API errors, maps to GET_NO_CREDENTIALS.
        val errType = if (e is ApiException &&
            androidx.credentials.playservices.controllers.a.b.contains(e.statusCode)
        ) {
            "GET_INTERRUPTED"
        } else {
            "GET_NO_CREDENTIALS"
        }
        val errMessage = "During get sign-in intent, failure response from one tap: ${e.message}"
        val getCredException: GetCredentialException =
            androidx.credentials.playservices.controllers.a.a.b(errType, errMessage)
        val cb = k4(controller, getCredException, 3)
        // When the cancellation check passes, the error is dropped and no callback is made.
        if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            return
        }
        cb()
    }
}

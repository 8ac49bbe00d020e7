/*
 * Adapts three callback interfaces to an `owner` and a `callback` object, each cast to whatever
 * type the invoked interface needs. As a future resolver, it hands focus-and-metering work to an
 * executor. As a failure listener, it turns a begin-sign-in failure into a credential exception.
 * As a game listener, it hides the casino overlay before handing over the selected game.
 */
package androidx.camera.camera2.internal

import android.os.CancellationSignal
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import casino.activities.CasinoActivity
import casino.interfaces.OnGameSelectedListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameSelectionHandler

class m3(
    @JvmField val owner: Any,
    @JvmField val callback: Any
) : CallbackToFutureAdapter.Resolver<Any?>,
    OnFailureListener,
    OnGameSelectedListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val control = owner as q3
        val callbackAddMeteringPointAction = callback as androidx.camera.core.d0

        // The work runs later on `control.b`, which receives the completer; this method returns
        // only the debug tag.
        control.b.execute(
            n3(
                control,
                0,
                completer,
                callbackAddMeteringPointAction
            )
        )
        return "startFocusAndMetering"
    }

    override fun onFailure(e: Exception) {
        val controller = owner as CredentialProviderBeginSignInController
        val cancellationSignal = callback as CancellationSignal

        // Only an `ApiException` whose status code is in `retryables` becomes "GET_INTERRUPTED".
        // Any other exception, including every non-API one, becomes "GET_NO_CREDENTIALS"; for
        // example, a plain IOException maps to "GET_NO_CREDENTIALS".
        val errorType =
            if (e is ApiException && CredentialProviderBaseController.retryables.contains(e.statusCode)) {
                "GET_INTERRUPTED"
            } else {
                "GET_NO_CREDENTIALS"
            }
        val message = "During begin sign in, failure response from one tap: " + e.message
        val exception: GetCredentialException =
            CredentialProviderBaseController.getCredentialExceptionTypeToException(errorType, message)

        // The reporting callback is built before the cancellation check but runs only if
        // `cancellationReviewer` returns false.
        val onResultOrException = androidx.compose.foundation.h(controller, exception, 4)

        if (CredentialProviderPlayServicesImpl.cancellationReviewer(cancellationSignal)) {
            return
        }

        onResultOrException.invoke()
    }

    override fun onGameSelected(selectedGame: CasinoGameViewModel) {
        val owner = owner as CasinoActivity
        val callback = callback as GameSelectionHandler

        // The overlay is hidden before the handler runs, so the handler does not run with the
        // overlay still shown.
        owner.overlayController().hide(false, false)

        callback.handleGameSelected(selectedGame)
    }
}

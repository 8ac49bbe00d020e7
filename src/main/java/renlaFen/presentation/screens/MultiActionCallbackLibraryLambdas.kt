package renlaFen.presentation.screens

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.d

// R8-merged library lambdas that stood in MultiActionCallback (moved unchanged; the served library jars hold them).
class MultiActionCallbackLibraryLambdas(val handler: Any?, val payload: Any?, val actionId: Int) : () -> Any? {
    override fun invoke(): Any? = when (actionId) {
            1 -> {
                (handler as d<Any?>).e(payload)
                Unit
            }
            2 -> {
                val controller = handler as CredentialProviderCreatePasswordController
                val error = payload as CreateCredentialException
                val executor: Executor = controller.g
                // The error is not handled on the calling thread. It is handed to the controller's
                // own executor.
                executor.execute(androidx.camera.camera2.internal.compat.k(controller, error, 8))
                Unit
            }
        else -> null
    }
}

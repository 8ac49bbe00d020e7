package androidx.compose.foundation.text.contextmenu.internal

import ag.obraria.virtualstadium.datasdk.services.x1
import androidx.compose.ui.geometry.Rect
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in b_2 (moved unchanged; the served library jars hold them).
class b_2LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                val state = b as e
                val provider = c as androidx.compose.foundation.text.contextmenu.provider.g
                val onChanged: x1 = state.g_4
                val positioner = androidx.compose.foundation.h(state, provider, 2)
                val ref = Ref.ObjectRef<Any?>()
                // Reads made while computing the position are tracked under the "positioner" key,
                // separate from the data builder's reads, so each can be invalidated on its own.
                state.e_3.observeReads(
                    "positioner",
                    onChanged,
                    androidx.compose.foundation.text.contextmenu.internal.c(ref, positioner, 0)
                )
                // A null ref means the observed block stored no Rect; it is reported like an unset
                // lateinit property rather than returning null.
                val result = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                result as Rect
            }
            1 -> {
                val controller = b as CredentialProviderCreatePasswordController
                val response = c as androidx.credentials.h
                // The executor must be set before this action runs; otherwise it throws instead of
                // dropping the response.
                val executor: Executor = controller.g
                    ?: throw UninitializedPropertyAccessException("lateinit property executor has not been initialized")
                // The response is handed to the executor, not delivered on the calling thread.
                executor.execute(androidx.appcompat.app.k(controller, response, 6))
                Unit
            }
            2 -> {
                val controller = b as CredentialProviderCreatePublicKeyCredentialController
                val exception = c as CreateCredentialException
                // The failure is delivered through the same executor as a success, so callers see
                // results on one consistent thread.
                val executor: Executor = controller.g
                    ?: throw UninitializedPropertyAccessException("lateinit property executor has not been initialized")
                executor.execute(androidx.camera.camera2.internal.h0(controller, exception, 5))
                Unit
            }
            3 -> {
                val controller = b as CredentialProviderGetSignInIntentController
                val ref = c as Ref.ObjectRef<Any?>
                controller.h().execute(androidx.camera.camera2.internal.compat.v(controller, ref, 5))
                Unit
            }
            4 -> {
                val controller = b as CreatePublicKeyCredentialController
                val exception = c as CreateCredentialException
                val executor: Executor = controller.g
                    ?: throw UninitializedPropertyAccessException("lateinit property executor has not been initialized")
                executor.execute(androidx.camera.camera2.internal.compat.y(controller, exception, 3))
                Unit
            }
            else -> null
        }
    }
}

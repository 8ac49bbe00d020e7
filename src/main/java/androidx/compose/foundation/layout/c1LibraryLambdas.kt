package androidx.compose.foundation.layout

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController









// R8-merged library lambdas that stood in c1 (moved unchanged; the served library jars hold them).
class c1LibraryLambdas(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (a) {
        0 -> {
            val node = b as InsetsConsumingModifierNode
            // The consumed insets of the node passed in are copied to this node. Returning false
            // stops the traversal after the first match.
            node.o = (arg as InsetsConsumingModifierNode).p
            false
        }
        1 -> {
            (b as androidx.compose.foundation.text.input.internal.x)
                .b(arg as androidx.compose.ui.text.input.j)
            Unit
        }
        2 -> {
            val controller = b as CredentialProviderBeginSignInController
            // The credential failure is posted to the controller's executor, so the callback runs
            // there and not on the calling thread.
            controller.g().execute(androidx.appcompat.app.k(controller, arg as GetCredentialException, 5))
            Unit
        }
        else -> null
    }
}

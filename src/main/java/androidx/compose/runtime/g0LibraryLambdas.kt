package androidx.compose.runtime

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController

// R8-merged library lambdas that stood in g0 (moved unchanged; the served library jars hold them).
class g0LibraryLambdas(@JvmField val b: Any?, @JvmField val c_4: Any?, @JvmField val a: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                val composer = b as i0
                val reference = c_4 as f1
                composer.p0(reference.a, reference.g, reference.b, true)
                Unit
            }
            1 -> {
                val controller = b as CredentialProviderBeginSignInController
                val exception = c_4 as GetCredentialException
                controller.g().execute(androidx.camera.camera2.internal.w(controller, exception, 3))
                Unit
            }
            else -> null
        }
    }
}

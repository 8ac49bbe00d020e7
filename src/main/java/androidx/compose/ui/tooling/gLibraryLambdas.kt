package androidx.compose.ui.tooling



import android.content.Context

import androidx.camera.camera2.internal.compat.v
import androidx.compose.runtime.MutableIntState as j1
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController


import coil.decode.ImageDecoderDecoder




import kotlin.jvm.internal.Ref




// R8-merged library lambdas that stood in g (moved unchanged; the served library jars hold them).
class gLibraryLambdas(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = first as j1
                val values = second as Array<*>
                // Advances the index, wrapping around at the end
                state.e((state.v() + 1) % values.size)
                return Unit
            }
            1 -> {
                val controller = first as CredentialProviderBeginSignInController
                val error = second as GetCredentialUnknownException
                // The controller and error are wrapped and handed to execute instead of being
                // handled inline here.
                controller.g().execute(
                    v(controller, error, 4)
                )
                return Unit
            }
            2 -> {
                val controller = first as CredentialProviderCreatePublicKeyCredentialController
                val error = second as CreateCredentialException
                controller.g.execute(
                    androidx.activity.c(controller, error, 5)
                )
                return Unit
            }
            3 -> {
                val context = first as Context
                val delegate = second as androidx.datastore.preferences.a_2
                // The suffix is appended to the delegate's name. For example, "settings" becomes
                // "settings.preferences_pb".
                val name = delegate.a
                return androidx.datastore.a_2.a(
                    context,
                    name + ".preferences_pb"
                )
            }
            6 -> {
                val current = second as Ref.BooleanRef
                return ImageDecoderDecoder.b(first as ImageDecoderDecoder, current)
            }
            else -> null
        }
    }
}

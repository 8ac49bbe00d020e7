package ag.obraria.virtualstadium.datasdk.services

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController

// R8-merged library lambdas that stood in SwitchFunction (moved unchanged; the served library jars hold them).
class SwitchFunctionLibraryLambdas(
    val target: Any?,
    val switchingSource: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (switchingSource) {
            3 -> {
                val scope = target as androidx.compose.foundation.lazy.layout.f0.a_2
                // The argument is only type-checked; its value plays no part in the result.
                p1 as androidx.compose.runtime.b0
                androidx.compose.foundation.lazy.layout.e0(scope)
            }
            5 -> {
                val state = target as androidx.compose.foundation.text.y1
                val selectionPosition = (p1 as androidx.compose.ui.geometry.Offset).a
                state.c(selectionPosition, androidx.compose.foundation.text.selection.y.a_2.a)
                Unit
            }
            6 -> {
                val controller = target as CreateDigitalCredentialController
                p1 as CreateCredentialException
                // The controller is passed with the exception into the task, so the task runs on
                // the executor returned by f(), not on the caller's thread.
                controller.f().execute(androidx.camera.camera2.internal.w(controller, p1, 4))
                Unit
            }
            else -> null
        }
    }
}

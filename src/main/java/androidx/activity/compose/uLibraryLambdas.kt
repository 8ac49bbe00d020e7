package androidx.activity.compose


import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController




// R8-merged library lambdas that stood in u (moved unchanged; the served library jars hold them).
class uLibraryLambdas(first: Any?, second: Any?, kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (first as ComposePredictiveBackHandler).d = second as Function2<Any?, Any?, Any?>
                return Unit
            }
            2 -> {
                val controller = first as CreateDigitalCredentialController
                val callback = second as androidx.credentials.c
                // The work goes to the executor from controller.f() instead of running inline in
                // this call.
                controller.f().execute(androidx.appcompat.app.k(controller, callback, 7))
                return Unit
            }
            3 -> {
                (first as androidx.navigation.compose.k).i(second as androidx.navigation.z, false)
                return Unit
            }
            else -> null
        }
    }
}

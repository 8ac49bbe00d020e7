package androidx.camera.camera2.internal

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.v1
import androidx.camera.video.internal.`BufferProvider$State`
import androidx.camera.view.`PreviewView$a`
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController


import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber




import java.util.Objects

// R8-merged library lambdas that stood in h (moved unchanged; the served library jars hold them).
class hLibraryLambdas(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val camera = this.target as u
                val callback = this.argument as androidx.camera.core.impl.t
                val callbacks = camera.C
                // Removes the callback from both collections so it is no longer referenced by
                // either.
                callbacks.a.remove(callback)
                callbacks.b.remove(callback)
            }

            1 -> { (this.target as q3).b(this.argument as CallbackToFutureAdapter.a_2<Void>) }
            2 -> {
                val session = this.target as s4
                val initialRequest = this.argument as m4
                val listenerHolder = session.b
                // The holder's lists are changed under the lock on listenerHolder.b, so they are
                // never touched while another thread iterates them.
                synchronized(listenerHolder.b) {
                    listenerHolder.c.remove(session)
                    listenerHolder.d.remove(session)
                }
                session.r(initialRequest)
                // When g is null the request is only logged and not passed on to f_3.
                if (session.g != null) {
                    Objects.requireNonNull(session.f_3)
                    session.f_3.n(initialRequest)
                    return
                }
                session.toString()
                androidx.camera.core.a1.i("SyncCaptureSessionBase")
            }

            3 -> { (this.target as v1.a_2).a(this.argument as `BufferProvider$State`) }
            4 -> {
                val listener = this.target as `PreviewView$a`
                val request = this.argument as SurfaceRequest
                listener.`this$0`.l_2.a(request)
            }

            5 -> {
                val callback = this.target as androidx.credentials.CredentialManagerCallback<androidx.credentials.c, CreateCredentialException>
                val exception = this.argument as Exception
                callback.b(CreateCredentialUnknownException(exception.message))
            }

            6 -> {
                val controller = this.target as CredentialProviderCreatePublicKeyCredentialController
                val loginSignInResponse = this.argument as androidx.credentials.j
                controller.f.onResult(loginSignInResponse)
            }

            7 -> {
                val controller2 = this.target as CredentialProviderGetSignInIntentController
                val exception2 = this.argument as GetCredentialUnknownException?
                controller2.g().b(exception2)
            }

            9 -> { RolloutsStateSubscriptionsHandler.c(this.target as RolloutsStateSubscriber, this.argument as RolloutsState) }
            else -> null
        }
    }
}

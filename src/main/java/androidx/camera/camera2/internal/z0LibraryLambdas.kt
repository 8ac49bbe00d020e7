package androidx.camera.camera2.internal

import android.content.Context
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.media3.exoplayer.audio.AudioSink
import com.appsflyer.internal.AFi1eSDK
import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in z0 (moved unchanged; the served library jars hold them).
class z0LibraryLambdas(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Runnable
{

    override fun run() {
        when (kind) {
            0 -> {
                val audioIsland = first as u
                val audioEntry = second as b1.f
                audioIsland.w(audioEntry)
            }
            1 -> {
                val useCase = first as androidx.camera.core.c1
                val info = second as androidx.camera.core.impl.j1.a_2
                info.c(useCase)
            }
            2 -> {
                val filter = first as CredentialProviderBeginSignInController
                val responseCallback = second as Ref.ObjectRef<*>
                val callback = filter.f() as androidx.credentials.CredentialManagerCallback<Any?, Any?>
                callback.b(responseCallback.element)
            }
            3 -> {
                val genericRecyclerViewHolder = first as CreateDigitalCredentialController
                val error = second as CreateCredentialException?
                genericRecyclerViewHolder.e().b(error ?: CreateCredentialUnknownException("Unexpected configuration error"))
            }
            4 -> {
                val targetIndex = first as CreatePasswordCredentialController
                val response = second as androidx.credentials.c
                // An unset callback fails the same way an uninitialized lateinit property would.
                val callback = targetIndex.f
                    ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                (callback).onResult(response)
            }
            5 -> {
                val listener = first as AudioSink.b_2
                val event = second as AudioSink.a_2
                val host = (listener as androidx.media3.exoplayer.audio.s.b_2).`this$0`
                val sink = host.V0
                val handler = sink.a
                // With no handler the event is dropped without notice.
                if (handler != null) {
                    handler.post(androidx.camera.core.g0(sink, event, 4))
                }
            }
            6 -> {
                val callback = first as List<androidx.work.impl.constraints.a_2<Any?>>
                val eventHint = second as androidx.work.impl.constraints.trackers.h<Any?>
                // Every listener receives the same eventHint.e value, in list order.
                callback.forEach { it.a(eventHint.e) }
            }
            9 -> {
                val afWebView = first as AFi1eSDK
                val context = second as Context
                AFi1eSDK.a(afWebView, context)
            }
            else -> null
        }
    }
}

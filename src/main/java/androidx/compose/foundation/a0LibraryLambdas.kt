package androidx.compose.foundation

import android.content.Intent
import android.os.CancellationSignal
import androidx.compose.ui.input.indirect.c
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.MutableMultiplePermissionsStateKt
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import kotlin.jvm.internal.Ref
import io.getstream.chat.android.client.socket.StreamWebSocket

// R8-merged library lambdas that stood in a0 (moved unchanged; the served library jars hold them).
class a0LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val changes = b as c
                val stable = c_4 as Ref.BooleanRef
                val changed = (value as n0).j0(changes)
                // Once any change has been seen the flag stays true, so later calls cannot reset
                // it to false.
                stable.element = stable.element || changed
                // Returns true only while nothing has changed yet, which lets a caller keep
                // iterating until the first change and then stop.
                !stable.element
            }
            1 -> {
                val creationCancellationSignal = b as CancellationSignal
                val controller = c_4 as CreatePasswordCredentialController
                val activity = controller.e
                val response = value as CreateCredentialHandle
                // Nothing is launched when the signal reports cancellation before the response
                // arrived.
                if (CredentialProviderPlayServicesImpl.a_2.a(creationCancellationSignal)) return Unit

                val intent = Intent(activity, HiddenActivity::class.java)
                androidx.credentials.playservices.controllers.a_2.a(
                    controller.i,
                    intent,
                    "CREATE_PASSWORD",
                )
                // The pending intent from the response travels to the hidden activity, which
                // launches it to show the password-save UI.
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", response.pendingIntent)
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // The failure callback is built with code 5 and run only if the flow was not
                    // cancelled meanwhile, so a cancelled request never reports an error.
                    val fail = androidx.camera.camera2.impl.b_2(controller, 5)
                    if (!CredentialProviderPlayServicesImpl.a_2.a(creationCancellationSignal)) {
                        fail.invoke()
                    }
                }
                // Launch failures are swallowed here; the caller learns of them only through the
                // failure callback.
                Unit
            }
            9 -> {
                val state = b as MutableMultiplePermissionsState
                val onPermissionsResult = c_4 as (Map<String, Boolean>) -> Unit
                val permissions = value as Map<String, Boolean>
                MutableMultiplePermissionsStateKt.b(state, onPermissionsResult, permissions)
            }
            18 -> {
                val json = c_4 as String
                val uuid = value as io.getstream.result.a_2
                StreamWebSocket.a(b as StreamWebSocket, json, uuid)
            }
            else -> null
        }
    }
}

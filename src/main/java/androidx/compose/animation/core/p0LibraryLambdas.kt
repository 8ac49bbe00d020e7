package androidx.compose.animation.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.compose.runtime.State
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in p0 (moved unchanged; the served library jars hold them).
class p0LibraryLambdas(b: Any?, c: Any?, a: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> {
                val transition = b as InfiniteTransition
                val animationState = c as InfiniteTransition.a
                transition.a.b(animationState)
                transition.b.value = true
                // The state is added to transition.a before b is set to true. The result of this
                // call is what invoke returns.
                androidx.activity.compose.y(transition, animationState, 1)
            }
            1 -> {
                val pointer = b as androidx.compose.ui.input.pointer.r
                val booleanRef = c as Ref.BooleanRef
                val handled = (o as androidx.compose.foundation.n0).a1(pointer)
                // Once any call reports handled, the ref stays true. From then on every call
                // returns false, even if later calls are not handled. For example, handled results
                // false, true, false return true, false, false.
                val result = booleanRef.element || handled
                booleanRef.element = result
                !result
            }
            2 -> {
                val current = b as androidx.compose.ui.text.input.d0
                val onValueChange = c as Function1<Any?, Any?>
                val newValue = o as androidx.compose.ui.text.input.d0
                // The callback runs only when the value differs, so passing the same value again
                // triggers nothing.
                if (current != newValue) {
                    onValueChange.invoke(newValue)
                }
                Unit
            }
            3 -> {
                val layoutResultState: State<*> = b as androidx.compose.runtime.MutableState<*>
                val onOffset = c as Function1<Any?, Any?>
                val position = o as androidx.compose.ui.geometry.Offset
                val layoutResult = layoutResultState.value as androidx.compose.ui.text.x0?
                if (layoutResult != null) {
                    val packedPosition = position.a
                    onOffset.invoke(layoutResult.b.g(packedPosition))
                }
                Unit
            }
            4 -> {
                val signal = b as CancellationSignal
                val controller = c as CredentialProviderGetSignInIntentController
                val context: Context = controller.e
                val pendingIntent = o as PendingIntent
                // If the signal is already cancelled, nothing is launched.
                if (CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                    Unit
                } else {
                    val hiddenIntent = Intent(context, HiddenActivity::class.java)
                    androidx.credentials.playservices.controllers.a.a(controller.i, hiddenIntent, "SIGN_IN_INTENT")
                    // The pending intent goes in as an extra on the intent that starts
                    // HiddenActivity.
                    hiddenIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        context.startActivity(hiddenIntent)
                    } catch (e: Exception) {
                        val onResultOrException = ag.obraria.virtualstadium.braleria.views.b(controller, 8)
                        if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                            onResultOrException.invoke()
                        }
                    }
                    Unit
                }
            }
            8 -> com.google.accompanist.permissions.e(
                b as MutableMultiplePermissionsState,
                c as androidx.activity.compose.s<Array<String>, Map<String, Boolean>>,
                o as androidx.compose.runtime.b0
            )
            else -> null
        }
    }
}

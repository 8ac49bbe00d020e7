/*
 * Packs three unrelated one-argument actions into one Function1 whose four untyped fields are cast
 * according to tag. Tag 0 reports a failed message reply, tag 1 launches a pending credential
 * intent through HiddenActivity, and every other tag attaches an IME visibility listener to a view
 * tree. The argument and the field types must match the tag, or the casts throw
 * ClassCastException.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import android.content.Intent
import android.os.CancellationSignal
import android.view.View
import android.view.ViewTreeObserver
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import gr.valdelor.sportsbook.betcopilot.ui.components.ImeVisibilityEffect
import gr.valdelor.sportsbook.betcopilot.ui.components.ImeVisibilityListener
import io.github.aakira.napier.Napier
import java.util.concurrent.Executor

@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val tag: Int,
) : Function1<Any?, Any?> {

    /**
     * Tags 0 and 1 yield Unit, and any other tag, such as 2 or -1, yields the layout listener
     * disposable.
     */
    override fun invoke(input: Any?): Any? =
        when (tag) {
            // Here input is the ApiError. The error is logged and handled first, then the message
            // is marked ERROR under its optimistic id, and the caller's error callback runs last.
            0 -> {
                val channel = first as ChatChannelImpl
                val message = second as MessageRequest
                val optimisticId = third as String
                val errorCallback = fourth as () -> Unit
                val error = input as ApiError

                Napier.e("Failed to reply to message: ${error.message}")
                channel.handleError(error, InfractionReason.CANT_POST_AT_THE_MOMENT)
                channel.updateMessageStatus(message, LoadingStatus.ERROR, optimisticId, null)
                errorCallback()
            }

            1 -> {
                // first may be null and is passed to Companion.a as it is.
                val internalCancellationSignal = first as CancellationSignal?
                val controller = second as GetCredentialController
                val context = controller.e
                val executor = third as Executor
                val callback = fourth as androidx.credentials.CredentialManagerCallback<*, *>
                val handle = input as PendingGetCredentialHandle

                // The whole launch is skipped when Companion.a returns true for the optional
                // cancellation signal.
                if (!CredentialProviderPlayServicesImpl.Companion.a(internalCancellationSignal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    androidx.credentials.playservices.controllers.a.a(
                        controller.i,
                        intent,
                        "BEGIN_SIGN_IN",
                    )
                    intent.putExtra(
                        "EXTRA_FLOW_PENDING_INTENT",
                        handle.pendingIntent
                    )
                    // If the activity cannot be started, the result of b(executor, callback, 1) is
                    // invoked, but only when Companion.a still returns false for the signal after
                    // the failure.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        val onResultOrException =
                            androidx.credentials.playservices.b(executor, callback, 1)
                        if (!CredentialProviderPlayServicesImpl.Companion.a(internalCancellationSignal)) {
                            onResultOrException()
                        }
                    }
                }
                Unit
            }

            else -> {
                val observer = first as ViewTreeObserver
                val rootView = second as View
                val isImeVisible = third as androidx.compose.runtime.MutableState<*>
                val heightMundane = fourth as androidx.compose.runtime.MutableState<*>
                val visibilityListener = ImeVisibilityListener(
                    rootView = rootView,
                    isImeVisible = isImeVisible,
                    heightMundane = heightMundane,
                )
                // The listener is registered before the disposable is built, and the disposable
                // receives the same observer and listener instances.
                observer.addOnGlobalLayoutListener(visibilityListener)
                ImeVisibilityEffect.LayoutListenerDisposable(observer, visibilityListener)
            }
        }
}

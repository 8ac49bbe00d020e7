/*
 * Bundles five unrelated bodies in one function object, and the integer tag a chooses which one
 * runs. Fields b, c_4 and d hold captured values whose types depend on the tag, and o is the
 * single call argument. Tag 0 places a measured child at a drag offset for e0. Tag 1 handles a
 * restore-credential response, tag 2 registers list items on a lazy scope, and tag 3 reacts to an
 * avatar edit result. Any other tag toggles stake visibility and reports the change to analytics.
 */
package androidx.compose.material3.internal

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import analytics.AnalyticsDispatcher
import android.content.Context
import android.os.CancellationSignal
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse
import gr.valdelor.sportsbook.helpers.toasts.ToastData
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.helpers.toasts.Toasts
import gr.valdelor.sportsbook.incidents.IncidentsContent
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import org.json.JSONObject
import social.profileSettings.presentation.actions.editAvatar.EditAvatarResult

/**
 * Shared function object; [a] selects which of the bundled bodies runs.
 */
class d0(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c_4: Any?,
    @JvmField val d: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes the tag at 1 and stores signal, executor and callback in b, c_4 and d, the slots that
     * branch 1 casts back. The controller is not stored.
     */
    constructor(
        controller: androidx.credentials.playservices.controllers.blockstore.createrestorecredential.e,
        signal: CancellationSignal,
        executor: Executor,
        callback: androidx.credentials.CredentialManagerCallback,
    ) : this(signal, 1, executor, callback)

    /**
     * Every branch returns Unit. If the captured fields do not match the types expected for the
     * tag, the casts throw ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> {
                val measureScope = b as androidx.compose.ui.layout.n0
                @Suppress("UNCHECKED_CAST")
                val node = c_4 as e0<Any?>
                val placeable = d as Placeable
                val placementScope = o as Placeable.PlacementScope
                // While looking ahead the placement follows the current value's anchor instead of the live offset.
                val offset = if (measureScope.f1()) {
                    node.o.e().c(node.o.h.value)
                } else {
                    node.o.g()
                }
                val orientation = node.q
                // Only one axis gets the offset. For a Horizontal node with offset 12.6, the child
                // is placed at x 13, y 0. For a Vertical node the offset goes to y and x stays 0.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                // The flag a is true only for the duration of the r call and is reset right after
                // it.
                placementScope.a = true
                placementScope.r(placeable, x.roundToInt(), y.roundToInt(), 0.0f)
                placementScope.a = false
                return Unit
            }
            1 -> {
                val signal = b as CancellationSignal
                val executor = c_4 as Executor
                val callback = d as androidx.credentials.CredentialManagerCallback
                val response = o as CreateRestoreCredentialResponse?
                try {
                    // A null response fails here with a NullPointerException. The catch below
                    // turns it into an error delivery rather than letting it escape.
                    val responseBundle = response!!.responseBundle
                    val json = responseBundle.getString("androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE")
                        ?: throw CreateCredentialUnknownException("The response bundle did not contain the response data. This should not happen.")
                    // The response object is built before the JSON is checked, so it exists even
                    // when validation then fails.
                    val credentialResponse = androidx.credentials.l("androidx.credentials.TYPE_RESTORE_CREDENTIAL", responseBundle)
                    // The string must be non-empty and must parse as a JSONObject. An empty string
                    // fails the first test, and a JSON array such as [1] fails the parse. Either
                    // case throws IllegalArgumentException, which the outer catch delivers as an
                    // error.
                    var validJson = json.isNotEmpty()
                    if (validJson) {
                        try {
                            JSONObject(json)
                        } catch (invalid: Exception) {
                            validJson = false
                        }
                    }
                    if (!validJson) {
                        throw IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON")
                    }
                    val onResult = androidx.credentials.playservices.controllers.blockstore.createrestorecredential.c(
                        executor, 0, callback, credentialResponse
                    )
                    // The success delivery runs only when this check on the signal returns false.
                    // Otherwise nothing is delivered.
                    if (!CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                        onResult.invoke()
                    }
                } catch (e: Exception) {
                    val onError = androidx.compose.runtime.composer.gapbuffer.changelist.d(executor, 2, callback, e)
                    if (!CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                        onError.invoke()
                    }
                }
                return Unit
            }
            2 -> {
                val items = b as List<*>
                val itemCallback = c_4 as Function1<*, *>
                val state = d as androidx.compose.runtime.MutableState<*>
                val scope = o as androidx.compose.foundation.lazy.m0
                // Registers items.size entries with one content-type function and one content
                // lambda, both built over the same list. An empty list registers zero entries.
                scope.d(
                    items.size,
                    null,
                    IncidentsContent.ItemContentType(items),
                    composableLambdaInstance(802480018, true, IncidentsContent.ItemContent(items, itemCallback, state))
                )
                return Unit
            }
            3 -> {
                val context = b as Context
                val onDone = c_4 as Function0<*>
                val onFailure = d as Function0<*>
                val result = o as EditAvatarResult
                // Success and Unchanged both show the same string and then call onDone, differing
                // only in toast type. Failure calls only onFailure, with no toast.
                when (result) {
                    EditAvatarResult.Success -> {
                        val message = context.getString(com.betano.sportsbook.R.string.social___success_avatar_update)
                        Toasts.show(context, ToastData(message, ToastType.SUCCESS, 1, 48, 16, 0))
                        onDone.invoke()
                    }
                    EditAvatarResult.Failure -> onFailure.invoke()
                    EditAvatarResult.Unchanged -> {
                        val message = context.getString(com.betano.sportsbook.R.string.social___success_avatar_update)
                        Toasts.show(context, ToastData(message, ToastType.INFO, 1, 48, 16, 0))
                        onDone.invoke()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                val dispatcher = b as AnalyticsDispatcher
                val bet = c_4 as ag.obraria.virtualstadium.braleria.model.i
                @Suppress("UNCHECKED_CAST")
                val stakeHidden = d as androidx.compose.runtime.MutableState<Boolean>
                // The state is flipped first and the event type is chosen from the new value. If
                // the stake was shown, it becomes hidden and HideStakeClick is sent.
                stakeHidden.value = !stakeHidden.value
                val type = if (stakeHidden.value) {
                    AnalyticEventType.HideStakeClick
                } else {
                    AnalyticEventType.ShowStakeClick
                }
                val payload = bet.a
                // The same type and payload go to both receivers. Either receiver is skipped when
                // it is null.
                dispatcher.settings.onAnalyticEvent?.invoke(type, payload, null)
                dispatcher.listener?.onAnalyticEvent(type, payload, null)
                return Unit
            }
        }
    }
}

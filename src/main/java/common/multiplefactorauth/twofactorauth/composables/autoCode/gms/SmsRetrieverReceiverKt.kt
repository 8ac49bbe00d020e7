/*
 * Registers a receiver for the SMS_RETRIEVED broadcast while the calling composable stays in
 * composition and unregisters it on dispose. The callback travels as State, so the receiver
 * invokes the newest lambda without being registered again.
 */
package common.multiplefactorauth.twofactorauth.composables.autoCode.gms

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever

private fun registerSmsReceiver(
    context: Context,
    callbackState: State<(Intent) -> Unit>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
    val receiver = SmsCodeReceiver(callbackState)

    // From API 33 registration needs an explicit export flag; senders must still hold
    // SmsRetriever.SEND_PERMISSION.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(
            receiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED,
        )
    } else {
        context.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null)
    }

    return with(scope) {
        // Each registration is paired with this unregister, so a restart or leaving composition
        // never leaves a receiver attached.
        onDispose {
            context.unregisterReceiver(receiver)
        }
    }
}

@Composable
internal fun smsRetrievedEffect(onSystemEvent: (Intent) -> Unit) {
    val context = LocalContext.current
    // A new onSystemEvent takes effect without restarting the effect.
    val currentOnSystemEvent = rememberUpdatedState(onSystemEvent)

    // The action key is constant, so only a context change re-registers.
    DisposableEffect(context, "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
        registerSmsReceiver(context, currentOnSystemEvent, this)
    }
}

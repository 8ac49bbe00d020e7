/*
 * Runs the SMS User Consent flow in order: start consent listening, register the retrieved-SMS
 * receiver once that succeeds, launch the consent screen from the broadcast, then report the
 * message or an error. shouldRegisterReceiver links the steps; it is set on start success and
 * cleared when the consent screen returns, which removes the receiver.
 */
package common.multiplefactorauth.twofactorauth.composables.autoCode.gms

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever

@Composable
internal fun SmsUserConsentComposable(
    onOTPReceived: (code: String) -> Unit,
    onError: () -> Unit,
) {
    val context = LocalContext.current
    val shouldRegisterReceiver = remember { mutableStateOf(false) }
    // The constant key starts listening once per entry into composition; a failed start leaves the
    // flag false and calls neither callback.
    LaunchedEffect(true) {
        // Start the SMS user consent listener for any sender
        SmsRetriever.getClient(context)
            .startSmsUserConsent(null)
            .addOnSuccessListener {
                shouldRegisterReceiver.value = true
            }
    }

    val activityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        shouldRegisterReceiver.value = false
        // This is the whole SMS body, not an extracted code, so onOTPReceived gets the full text.
        val code = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        // A cancelled screen and a missing message both end in onError.
        if (result.resultCode == Activity.RESULT_OK && code != null) {
            onOTPReceived(code)
        } else {
            onError()
        }
    }

    // Clearing the flag removes smsRetrievedEffect from composition, which disposes it and
    // unregisters the receiver.
    if (shouldRegisterReceiver.value) {
        smsRetrievedEffect { intent ->
            val messageIntent = intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
            if (messageIntent != null) {
                activityLauncher.launch(messageIntent)
            } else {
                onError()
            }
        }
    }
}

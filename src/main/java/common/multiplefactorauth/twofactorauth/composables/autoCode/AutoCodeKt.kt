/*
 * Composes the SMS user consent flow only while autoCode is true, passing its code and error
 * callbacks straight through.
 */
@file:JvmName("AutoCodeKt")

package common.multiplefactorauth.twofactorauth.composables.autoCode

import androidx.compose.runtime.Composable
import common.multiplefactorauth.twofactorauth.composables.autoCode.gms.SmsUserConsentComposable

@Composable
internal fun observeAutoCode(
    autoCode: Boolean,
    onCodeReceived: (code: String) -> Unit,
    onError: () -> Unit,
) {
    if (autoCode) {
        SmsUserConsentComposable(onCodeReceived, onError)
    }
}

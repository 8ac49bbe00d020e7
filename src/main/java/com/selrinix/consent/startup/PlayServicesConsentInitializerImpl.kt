/*
 * Forwards each consent status reported for Play Services measurement to PlayServicesOptOut. It
 * passes the whole status rather than a derived flag.
 */
package com.selrinix.consent.startup

import android.content.Context
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.CookieConsentHelper.Sdk
import com.selrinix.contracts.SuspendingAction

/**
* Disables Google Play Measurement when Play Services consent is denied.
*/
internal class PlayServicesConsentInitializerImpl(
    internal val context: Context,
    private val cookieConsentHelper: CookieConsentHelper,
    private val playServicesOptOut: PlayServicesOptOut,
) : SuspendingAction {

    override suspend fun execute() {
        cookieConsentHelper
            .observeSdkConsent(Sdk.PLAY_SERVICES_MEASUREMENT) {
                // Nothing is filtered here, so setStatus decides how each status is treated.
                playServicesOptOut.setStatus(consentStatus = it)
            }
    }
}

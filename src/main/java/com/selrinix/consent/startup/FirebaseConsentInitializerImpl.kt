/*
 * Applies the consent reported for the Firebase Analytics SDK to Firebase collection. For each
 * status the helper reports, analytics, crash reporting and session collection are switched on or
 * off together from a single flag. Each report then also calls initializeFPerfForDebug when the
 * context passes isDebugOrPropDebugOnly.
 */
package com.selrinix.consent.startup

import android.content.Context
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.CookieConsentHelper.Sdk
import com.selrinix.consent.startup.port.ConsentStartupPort
import com.selrinix.contracts.SuspendingAction

internal class FirebaseConsentInitializerImpl(
    private val context: Context,
    private val cookieConsentHelper: CookieConsentHelper,
    private val firebaseConsentApplier: ConsentStartupPort,
) : SuspendingAction {

    override suspend fun execute() {
        cookieConsentHelper
            .observeSdkConsent(Sdk.FIREBASE_ANALYTICS) {
                // Collection is enabled only if every Purpose entry is allowed, so one denied
                // purpose turns all three switches off.
                val allPurposes = Purpose.entries.all(it::isAllowed)

                firebaseConsentApplier.setAnalyticsCollectionEnabled(allPurposes)
                firebaseConsentApplier.setCrashlyticsCollectionEnabled(allPurposes)
                firebaseConsentApplier.setSessionsEnabled(allPurposes)

                // This check runs on every reported status, whether or not consent was granted.
                if (context.isDebugOrPropDebugOnly()) {
                    firebaseConsentApplier.initializeFPerfForDebug(context)
                }
            }
    }
}

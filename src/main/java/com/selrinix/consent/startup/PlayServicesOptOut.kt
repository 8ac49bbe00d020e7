package com.selrinix.consent.startup

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.selrinix.consent.DataConsentStatus

/**
 * Play Services measurement (Google Analytics) opt-out that follows the consent status: any status
 * other than HAS_CONSENT opts the app out (as the initializer's consent callback does).
 */
class PlayServicesOptOut(private val context: Context) {

    fun setStatus(consentStatus: DataConsentStatus) {
        GoogleAnalytics.getInstance(context).setAppOptOut(consentStatus != DataConsentStatus.HAS_CONSENT)
    }
}

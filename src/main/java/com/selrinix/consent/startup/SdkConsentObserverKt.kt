/*
 * Wraps CookieConsentHelper's callback-based consent request in a plain lambda. Each SDK's consent
 * status is logged to the console under one shared title before the lambda receives it.
 */
package com.selrinix.consent.startup

import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.CookieConsentHelper.Sdk
import com.selrinix.consent.DataConsentStatus
import com.selrinix.logging.logWarn
import com.selrinix.logging.targets.LoggerType

private const val TITLE = "\uD83C\uDF6A OneTrust - SDKs Consents"

fun CookieConsentHelper.observeSdkConsent(
    sdk: Sdk,
    onConsentChanged: (DataConsentStatus) -> Unit,
) {
    // Logs the request with no status yet, so the console shows the SDK was asked even if no
    // callback arrives.
    logWarn(TITLE, formatConsentStatus(sdk = sdk, status = null), LoggerType.CONSOLE)

    requestConsentStatus(sdk, object : CookieConsentHelper.ConsentStatusCallback {
        override fun onConsentStatusChanged(consentStatus: DataConsentStatus) {
            logWarn(TITLE, formatConsentStatus(sdk = sdk, status = consentStatus), LoggerType.CONSOLE)
            // The lambda runs on each callback, after that status has been logged.
            onConsentChanged.invoke(consentStatus)
        }
    })
}

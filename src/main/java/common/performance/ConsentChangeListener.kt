/*
 * Acts as a consent-status callback: when the status changes, it logs the status formatted for the
 * OpenTelemetry SDK to the console, then passes the new status to the wrapped metrics manager.
 */
package common.performance

import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.DataConsentStatus
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType

class ConsentChangeListener(
    private val metricsManager: ConsentAwareMetricsManager
) : CookieConsentHelper.ConsentStatusCallback {
    
    override fun onConsentStatusChanged(consentStatus: DataConsentStatus) {
        val consentStatusStr = metricsManager.cookieConsentHelper.formatConsentStatus(
            sdk = CookieConsentHelper.Sdk.OPEN_TELEMETRY,
            status = consentStatus
        )
        Logger3.logWarn("OneTrust - SDKs Consents", consentStatusStr, LoggerType.CONSOLE)
        Logger3.logWarn(
            "OneTrust - SDKs Consents",
            "Consent changed, callback triggered",
            LoggerType.CONSOLE
        )
        // Both warnings are written before the manager reacts to the new status.
        metricsManager.onConsentChanged(consentStatus)
    }
}

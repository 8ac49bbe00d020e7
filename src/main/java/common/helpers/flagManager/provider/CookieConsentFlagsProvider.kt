/*
 * Gates a feature-flag availability source on the user's cookie consent for the LANMETIX SDK of
 * CookieConsentHelper. isAvailable reads the current status synchronously, start only logs the
 * formatted status, and addCallback asks the helper for the status and forwards each reported
 * change to the listener as a Boolean.
 */
package common.helpers.flagManager.provider

import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.DataConsentStatus
import com.selrinix.featureflags.provider.AvailabilityProvider
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType

class CookieConsentFlagsProvider(
    private val cookieConsentHelper: CookieConsentHelper
) : AvailabilityProvider {

    private companion object {
        const val TAG_ONE_TRUST_CONSENTS = "OneTrust - SDKs Consents"
        val sdk = CookieConsentHelper.Sdk.LANMETIX
    }

    override fun isAvailable(): Boolean {
        // Only HAS_CONSENT counts as available; every other status reads as false.
        return cookieConsentHelper.getConsentStatus(sdk) == DataConsentStatus.HAS_CONSENT
    }

    override fun start() {
        Logger3.logWarn(
            TAG_ONE_TRUST_CONSENTS,
            cookieConsentHelper.formatConsentStatus(sdk, null),
            LoggerType.CONSOLE
        )
    }

    override fun addCallback(listener: (Boolean) -> Unit) {
        val callback = object : CookieConsentHelper.ConsentStatusCallback {
            override fun onConsentStatusChanged(consentStatus: DataConsentStatus) {
                Logger3.logWarn(
                    TAG_ONE_TRUST_CONSENTS,
                    cookieConsentHelper.formatConsentStatus(sdk, consentStatus),
                    LoggerType.CONSOLE
                )
                // Mirrors isAvailable, so the listener and a direct query agree on the same
                // status.
                val isEnabled = consentStatus == DataConsentStatus.HAS_CONSENT
                listener(isEnabled)
            }
        }

        cookieConsentHelper.requestConsentStatus(sdk, callback)
    }

}

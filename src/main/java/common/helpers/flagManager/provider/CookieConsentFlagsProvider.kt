package common.helpers.flagManager.provider

import androidx.camera.camera2.interop.b_2
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.DataConsentStatus
import com.selrinix.featureflags.client.lanmetix.LanmetixFeatureFlagClient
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

    /**
     * Only an explicit consent counts as available; every other status reports unavailable.
     */
    override fun isAvailable(): Boolean {
        return cookieConsentHelper.getConsentStatus(sdk) == DataConsentStatus.HAS_CONSENT
    }

    override fun start() {
        // Logs the consent status with no known status value yet, before any callback has reported
        // one.
        Logger3.logWarn(
            TAG_ONE_TRUST_CONSENTS,
            cookieConsentHelper.formatConsentStatus(sdk, null),
            LoggerType.CONSOLE
        )
    }

    override fun addCallback(listener: b_2) {
        val callback = object : CookieConsentHelper.ConsentStatusCallback {
            override fun onConsentStatusChanged(consentStatus: DataConsentStatus) {
                Logger3.logWarn(
                    TAG_ONE_TRUST_CONSENTS,
                    cookieConsentHelper.formatConsentStatus(sdk, consentStatus),
                    LoggerType.CONSOLE
                )
                val isEnabled = consentStatus == DataConsentStatus.HAS_CONSENT
                // The listener holds the Lanmetix feature flag client whose consent is updated
                val lanmetixClient = listener.b as LanmetixFeatureFlagClient
                // When the client has not been created yet the status change is logged nowhere and
                // dropped.
                lanmetixClient.lanmetixClient?.let {
                    Logger3.log(
                        4,
                        "LanmetixFeatureFlagClient",
                        "Consent status for Lanmetix updated: $isEnabled"
                    )
                    it.p(isEnabled)
                }
            }
        }

        // The callback is handed to the helper, which decides when the consent status is
        // delivered.
        cookieConsentHelper.requestConsentStatus(sdk, callback)
    }

}

/*
 * Exposes AppsFlyer's consent state from CookieConsentHelper as a StateFlow of the port's own
 * ConsentStatus. The flow starts from the current status, follows changes reported through a
 * registered callback, and is re-read once after registration. getConsent reads the general data
 * consent directly rather than the flow.
 */
package common.helpers.appsflyer.adapters

import com.selrinix.appsflyer.port.AppsFlyerConsentPort
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.DataConsentStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppsFlyerConsentAdapter(private val cookieConsentHelper: CookieConsentHelper) :
    AppsFlyerConsentPort {

    private val mutableStatus = MutableStateFlow(
        cookieConsentHelper.getConsentStatus(CookieConsentHelper.Sdk.APPSFLYER)
            .toConsentStatus()
    )
    private val statusFlow = mutableStatus.asStateFlow()

    init {
        // The callback pushes every later status change into the flow.
        cookieConsentHelper.requestConsentStatus(CookieConsentHelper.Sdk.APPSFLYER, object : CookieConsentHelper.ConsentStatusCallback {
            override fun onConsentStatusChanged(consentStatus: DataConsentStatus) {
                mutableStatus.value = consentStatus.toConsentStatus()
            }
        })
        // Reading again after registering covers a change that lands between the initial read and
        // the callback being in place.
        mutableStatus.value = cookieConsentHelper
            .getConsentStatus(CookieConsentHelper.Sdk.APPSFLYER)
            .toConsentStatus()
    }

    override fun consentFlow() : StateFlow<AppsFlyerConsentPort.ConsentStatus> = statusFlow

    /**
     * This yields true only when getDataConsent() returns true. Both false and null give false, so
     * it never returns null.
     */
    override fun getConsent(): Boolean? = cookieConsentHelper.getDataConsent() == true

    private companion object {
        /**
         * The when has no else branch, so adding a DataConsentStatus value makes this fail to
         * compile until it is mapped.
         */
        private fun DataConsentStatus.toConsentStatus(): AppsFlyerConsentPort.ConsentStatus {
            return when (this) {
                DataConsentStatus.UNKNOWN -> AppsFlyerConsentPort.ConsentStatus.UNKNOWN
                DataConsentStatus.HAS_CONSENT -> AppsFlyerConsentPort.ConsentStatus.HAS_CONSENT
                DataConsentStatus.NO_CONSENT -> AppsFlyerConsentPort.ConsentStatus.NO_CONSENT
            }
        }
    }
}

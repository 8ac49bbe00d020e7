/*
 * Declares a cookie-consent component: it is set up from the splash activity, decides whether a
 * banner is needed, reports consent for each SDK and exposes a state stream plus one-off events.
 */
package com.selrinix.consent

import androidx.appcompat.app.AppCompatActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CookieConsentHelper {

    val state: StateFlow<CookieConsentState>
    val currentState: CookieConsentState
    val events: Flow<CookieConsentEvent>

    fun initialize(activity: SplashActivity)
    fun shouldShowConsentBanner(activity: SplashActivity): Boolean
    fun isConsentRequired(): Boolean
    fun showCookieBanner(activity: AppCompatActivity): Boolean
    fun hasPendingConsent(): Boolean

    /**
     * Lists the SDKs that consent is tracked for, each with a fixed name string.
     */
    enum class Sdk(val sdkName: String) {
        APPSFLYER(sdkName = "AppsFlyerSDK"),
        FACEBOOK_CORE(sdkName = "Facebook Core Android Sdk"),
        FULLSTORY(sdkName = "Fullstory Instrumentation SDK"),
        FIREBASE_ANALYTICS(sdkName = "Firebase Analytics Android Sdk"),
        PLAY_SERVICES_MEASUREMENT(sdkName = "Play Services Measurement SDK API"),
        LANMETIX(sdkName = "Lanmetix Targeting SDK"),
        OPEN_TELEMETRY(sdkName = "Opentelemetry Internal SDK");
    }
    fun getConsentStatus(sdk: Sdk): DataConsentStatus

    fun interface ConsentStatusCallback {
        fun onConsentStatusChanged(status: DataConsentStatus)
    }
    /**
     * Delivers the status for sdk through callback instead of a return value.
     */
    fun requestConsentStatus(sdk: Sdk, callback: ConsentStatusCallback)

    /**
     * Returns Boolean?, so callers must handle null as well as true and false.
     */
    fun getDataConsent(): Boolean?
    fun getCookieConsentPayload(): String

    fun formatConsentStatus(sdk: Sdk, status: DataConsentStatus?): String

    /**
     * Lifecycle of the component; only Initialized carries data, which is whether consent is still
     * pending.
     */
    sealed interface CookieConsentState {
        data object Disabled : CookieConsentState
        data object Uninitialized : CookieConsentState
        data object Initializing : CookieConsentState
        data class Initialized(val pendingConsent: Boolean) : CookieConsentState
        data object FailedToInitialize : CookieConsentState
    }

    /**
     * One-off notices sent through events, separate from the state stream.
     */
    sealed interface CookieConsentEvent {
        data object FailedToShowCookieConsentBanner : CookieConsentEvent
        data object FailedToShowCookiePreferences : CookieConsentEvent
        data object AllCookieConsentViewsDismissed : CookieConsentEvent
    }
}

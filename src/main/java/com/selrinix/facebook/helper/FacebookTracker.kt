/*
 * Holds the Facebook SDK start-up and event logging back until the user consents for the Facebook
 * core SDK. While consent is missing, onSessionChanged records its arguments in facebookId,
 * activatePending and launchPending, and the FacebookConsentListener registered at construction
 * replays them later. With consent, it resolves an app id, starts the SDK unless it already runs
 * for that id, and persists the id. It then logs an activate or deactivate event.
 */
package com.selrinix.facebook.helper

import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.w
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.CookieConsentHelper.Sdk
import com.selrinix.consent.DataConsentStatus
import com.selrinix.facebook.FacebookEvents
import com.selrinix.facebook.client.sdk.FacebookSdkClient
import com.selrinix.facebook.log.FacebookLog
import com.selrinix.logging.logDebug
import com.selrinix.logging.logWarn
import com.selrinix.logging.targets.LoggerType
import common.helpers.analytics.casinoJackpotProviderThumb.CasinoJackpotProviderThumbAnalytics
import common.helpers.facebook.FacebookDataStoreHolder

class FacebookTracker(
    val client: FacebookSdkClient,
    val cookieConsentHelper: CookieConsentHelper,
    val appIdStore: FacebookDataStoreHolder
) : FacebookEvents
{
    init {
        cookieConsentHelper.requestConsentStatus(Sdk.FACEBOOK_CORE, FacebookConsentListener(this))
        //OneTrust check
        cookieConsentHelper.formatConsentStatus(Sdk.FACEBOOK_CORE, null)
            .also { logWarn("OneTrust - SDKs Consents", it, LoggerType.CONSOLE) }
    }

    // Holds the id last passed to onSessionChanged, replaced by the resolved id once one is found.
    var facebookId: String? = null

    var activatePending = false

    // Stays true while a postponed call waits for the consent listener, which clears it and passes
    // activatePending back.
    var launchPending = false

    override fun onSessionChanged(facebookId: String?, activate: Boolean) {
        FacebookLog.logToConsole("Setting Facebook id to $facebookId")
        this.facebookId = facebookId
        if (cookieConsentHelper.getConsentStatus(Sdk.FACEBOOK_CORE) != DataConsentStatus.HAS_CONSENT) {
            logDebug(
                "📘 Facebook",
                "User has not given consent. Skipping the sdk initialization for now"
            )
            this.activatePending = activate
            launchPending = true
            return
        }
        // An empty string counts as missing. A null or "" id falls back to the value stored under
        // "facebookId", and if that is also null or empty, start-up is skipped.
        var resolvedFacebookId = facebookId.takeIf { !it.isNullOrEmpty() }
        if (resolvedFacebookId == null) {
            resolvedFacebookId = appIdStore.defaultDataStoreHelper.getString("facebookId", null)
                .takeIf { !it.isNullOrEmpty() }
        }
        if (resolvedFacebookId == null) {
            logDebug(
                "📘 Facebook",
                "No Facebook id received or persisted. Skipping the sdk initialization"
            )
            return
        }
        this.facebookId = resolvedFacebookId
        var shouldInitializeSdk = true
        if (com.facebook.g.e()) {
            val currentAppId = if (com.facebook.g.e()) {
                w.e()
                com.facebook.g.c
            } else {
                null
            }
            // On a match, start-up and persisting are skipped, but the app is still activated and
            // the event is still logged below.
            if (currentAppId == resolvedFacebookId) {
                FacebookLog.logToConsole("The sdk is already initialized for $resolvedFacebookId")
                shouldInitializeSdk = false
            }
        }
        if (shouldInitializeSdk) {
            FacebookLog.logInfo("Initializing the sdk")
            com.facebook.g.c = resolvedFacebookId
            com.facebook.g.k(client.application) { }
            // Persisting the id lets a later call with a null or empty id reuse it.
            appIdStore.defaultDataStoreHelper.setPreference(resolvedFacebookId, "facebookId")
        }
        FacebookLog.logInfo("Activating the app")
        AppEventsLogger.a(client.application, resolvedFacebookId)
        // For example, activate = true sends "fb_mobile_activate_app". The empty map makes
        // FacebookSdkClient send a null bundle.
        val eventName = if (activate) "fb_mobile_activate_app" else "fb_mobile_deactivate_app"
        client.logEvent(eventName, emptyMap<String, Any>())
    }

    override fun registerListener(event: CasinoJackpotProviderThumbAnalytics) {
        // Events that fail this check are dropped, not queued.
        if (!com.facebook.g.e() || cookieConsentHelper.getConsentStatus(Sdk.FACEBOOK_CORE) != DataConsentStatus.HAS_CONSENT) {
            logDebug("📘 Facebook", "Dropping event ${event.eventName}: the sdk is not initialized or consent is missing")
            return
        }
        client.logEvent(event.eventName, event.properties.values as Map<String, Any>)
    }
}

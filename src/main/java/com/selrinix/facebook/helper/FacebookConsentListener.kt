/*
 * Handles consent changes for the Facebook core SDK on behalf of a FacebookTracker. On consent it
 * replays a session change the tracker postponed and turns automatic event logging on. On refusal
 * it turns automatic logging off, and an unknown status changes nothing.
 */
package com.selrinix.facebook.helper

import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.CookieConsentHelper.Sdk
import com.selrinix.consent.DataConsentStatus
import com.selrinix.facebook.log.FacebookLog
import com.selrinix.logging.logWarn
import com.selrinix.logging.targets.LoggerType

class FacebookConsentListener(val owner: FacebookTracker) : CookieConsentHelper.ConsentStatusCallback {

    override fun onConsentStatusChanged(consentStatus: DataConsentStatus) {
        logWarn(
            "OneTrust - SDKs Consents",
            owner.cookieConsentHelper.formatConsentStatus(Sdk.FACEBOOK_CORE, consentStatus),
            LoggerType.CONSOLE
        )
        when (consentStatus) {
            DataConsentStatus.HAS_CONSENT -> {
                // The tracker sets launchPending when onSessionChanged returned early for lack of
                // consent. Clearing it before the replay means a repeated consent callback finds
                // nothing left to replay.
                if (owner.launchPending) {
                    FacebookLog.logInfo("User has granted consent. Initializing the sdk.")
                    owner.launchPending = false
                    owner.onSessionChanged(owner.facebookId, owner.activatePending)
                    // The replay can still stop early, for example when no id was passed or
                    // stored, so automatic logging is enabled only if the SDK reports itself
                    // initialized afterwards.
                    if (com.facebook.FacebookSdk.isInitialized()) {
                        owner.client.setAutoLoggingEnabled(true)
                    } else {
                        FacebookLog.logToConsole("Auto logging of app events not enabled: the sdk is not initialized")
                    }
                } else {
                    FacebookLog.logToConsole("User has granted consent. No postponed launch to run")
                }
            }

            DataConsentStatus.NO_CONSENT -> {
                FacebookLog.logInfo("User has refused consent. Disabling the logging of events.")
                owner.client.setAutoLoggingEnabled(false)
            }

            DataConsentStatus.UNKNOWN -> {
            }
        }
    }
}

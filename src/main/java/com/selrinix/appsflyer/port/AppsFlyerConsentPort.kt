/*
 * Supplies consent two ways: a StateFlow for observing changes and getConsent for a one-off read
 * that can return null.
 */
package com.selrinix.appsflyer.port

import kotlinx.coroutines.flow.StateFlow

interface AppsFlyerConsentPort {
    fun consentFlow(): StateFlow<ConsentStatus>

    fun getConsent(): Boolean?

    enum class ConsentStatus {
        UNKNOWN,
        HAS_CONSENT,
        NO_CONSENT,
    }
}

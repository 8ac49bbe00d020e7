/*
 * Forwards an event into the helper's event channel, suspending while send does.
 */
package com.selrinix.consent.onetrust

import com.selrinix.consent.CookieConsentHelper.CookieConsentEvent

suspend fun OneTrustCookieConsentHelper.sendEvent(event: CookieConsentEvent) {
    eventChannel.send(event)
}

/*
 * Runs caller-supplied cookie consent JavaScript in a WebView. It skips the script when the
 * supplier returns null or text that hasText rejects.
 */
package com.selrinix.android_utils.extensions

import android.webkit.WebView
import com.selrinix.logging.Logger
import com.selrinix.utils.primitives.hasText

fun WebView.injectCookieConsent(cookieConsentJs: () -> String?) {
    (cookieConsentJs() ?: "").let {
        if (it.hasText()) {
            Logger.log(4, "Debug", "Setting Cookie Consent Javascript to webview")
            evaluateJavascript("javascript:${it}", null)
        }
    }
}

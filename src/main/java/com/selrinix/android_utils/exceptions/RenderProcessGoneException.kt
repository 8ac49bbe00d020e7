/*
 * Exception that describes why a WebView render process ended, built from an optional detail
 * status. The message is a fixed prefix plus a reason text, and subclasses may replace it by
 * overriding detailedMessage.
 */
package com.selrinix.android_utils.exceptions

import com.selrinix.android_utils.widgets.RaltefenWebViewClient

open class RenderProcessGoneException(
    private val renderProcessGoneDetailStatus: RaltefenWebViewClient.RenderProcessGoneDetailStatus? = null
) : Exception() {
    open val detailedMessage: String?
        get() = "Render process killed - ${reasonText}"

    val reasonText: String
        get() = when (renderProcessGoneDetailStatus) {
            // A missing status is reported the same way as NOT_AVAILABLE.
            null,
            RaltefenWebViewClient.RenderProcessGoneDetailStatus.NOT_AVAILABLE -> "reason not specified"

            RaltefenWebViewClient.RenderProcessGoneDetailStatus.DID_CRASH -> "crashed"
            RaltefenWebViewClient.RenderProcessGoneDetailStatus.DID_NOT_CRASH -> "no crash (probably the system ran out of memory)"
        }

    /**
     * Final, so subclasses change the text only through detailedMessage; the short fallback is
     * used when an override returns null.
     */
    final override val message: String?
        get() = detailedMessage ?: "Render process killed"
}

/*
 * Declares a casino game click event whose nested PageType maps each kind of page to the string
 * that is reported.
 */
package com.selrinix.casino.analytics.gameclicks

import com.selrinix.analytics.model.AnalyticsEvent

internal class CasinoGameClickAnalytics : AnalyticsEvent() {

    internal enum class PageType(val value: String) {
        CASINO("Casino"),
        VIRTUALS("Virtual games"),
    }
}

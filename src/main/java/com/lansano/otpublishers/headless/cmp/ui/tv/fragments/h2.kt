package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityManager

/**
 * Posts accessibility state changes to the fragment's view.
 */
class h2(val a: h) : AccessibilityManager.AccessibilityStateChangeListener {

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        // The work is posted to M so that it runs on M's thread; when M is null the change is
        // dropped.
        app.compose.holders.M?.post(l2(a, enabled))
    }
}

package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Forwards an accessibility click to the banner listener with action 13.
 */
class f2(val a: BannerTvFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?,
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The click is always reported as handled, even when the listener is null and nothing is sent.
            a.listener?.f(13)
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class d2(val a: BannerTvFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?,
    ): Boolean {
        // An accessibility click is passed to the banner listener as the action ACTION_CLICK rather than performed
        // on the view. When the listener is null it is dropped but still reported as handled.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            a.listener?.f(AccessibilityNodeInfo.ACTION_CLICK)
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

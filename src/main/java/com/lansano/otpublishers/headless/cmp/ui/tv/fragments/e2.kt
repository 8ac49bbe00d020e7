/*
 * Calls a0.l2() whenever the view gets accessibility or input focus, and turns a click into i2(33,
 * "VendorList - Confirm").
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class e2(val a: a0) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?,
    ): Boolean {
        // Focus actions are not consumed. After l2() they still fall through to the default
        // handling.
        if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS ||
            action == AccessibilityNodeInfo.ACTION_FOCUS
        ) {
            a.l2()
        }

        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            a.i2(33, "VendorList - Confirm")
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

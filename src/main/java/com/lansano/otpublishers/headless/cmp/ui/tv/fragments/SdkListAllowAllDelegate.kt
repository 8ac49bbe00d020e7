/*
 * Refreshes the SdkListFragment's focus whenever the host view receives a focus or
 * accessibility-focus action, and then lets the default delegate still handle that action. An
 * accessibility click becomes fragment.selectItem(41, "SDKList - Allow All") and is reported as
 * consumed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class SdkListAllowAllDelegate(private val fragment: SdkListFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_FOCUS || action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS)
            fragment.refreshFocus()
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.selectItem(41, "SDKList - Allow All")
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

/*
 * Gives the host view a click action for accessibility services and makes that click dismiss the
 * vendor list filter fragment; other actions fall through to the default delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class DismissAccessibilityDelegate2(val fragment: TvVendorListFilterFragment) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View,
                                                          info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Advertising ACTION_CLICK here lets services offer the click that
        // performAccessibilityAction then handles.
        info.addAction(
                AccessibilityNodeInfo.ACTION_CLICK
        )
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                fragment.dismiss()
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

/*
 * Makes an accessibility click on the host view call fetchPcData(true) on the banner fragment's
 * listener; if no listener is set, the click is still reported as handled.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class PreferenceAccessibilityDelegate(val fragment: BannerTvFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                fragment.listener?.fetchPcData(true)
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

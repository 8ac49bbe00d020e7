/*
 * On an accessibility click, passes the vendor's privacy URL from its urls object and the vendor
 * detail's vendorPolicyText to the fragment's openPolicyLink; a missing vendorJson or urls object
 * yields a null URL.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class PrivacyLinkAccessibilityDelegate(val fragment: TvFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                val url = fragment.vendorJson?.optJSONObject("urls")?.optString("privacy")
                fragment.openPolicyLink(url, fragment.vendorDetail?.vendorPolicyText)
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

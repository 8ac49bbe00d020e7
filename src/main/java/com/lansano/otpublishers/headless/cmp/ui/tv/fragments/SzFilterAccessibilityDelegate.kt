/*
 * Makes an accessibility click on the host view apply the S_Z alphabet filter to the vendor list,
 * passing the fragment's filterAlphabetSZ; other actions keep default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class SzFilterAccessibilityDelegate(
    val fragment: VendorListFragment
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                fragment.applyAlphabetFilter("S_Z", fragment.filterAlphabetSZ)
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

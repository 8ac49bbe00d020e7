/*
 * Accessibility delegate for the vendor list's A–F filter. A click calls applyAlphabetFilter with
 * key "A_F" and the fragment's filterAlphabetAF and reports success. Anything else is left to the
 * default delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class VendorFilterAlphabetAFDelegate(
    val fragment: VendorListFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (AccessibilityNodeInfo.ACTION_CLICK == action) {
            fragment.run {
                applyAlphabetFilter("A_F", filterAlphabetAF)
            }
            return true
        } else {
            return super.performAccessibilityAction(host, action, args)
        }
    }
}

/*
 * Makes an accessibility click on the host view close the vendor list's filter panel through
 * dismissFilterPanel and report it handled; every other action is passed to the default delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class NextAccessibilityDelegate(
   val fragment: VendorListFragment
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                fragment.dismissFilterPanel()
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

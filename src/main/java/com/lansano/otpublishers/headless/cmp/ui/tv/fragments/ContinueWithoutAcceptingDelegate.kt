/*
 * Turns an accessibility click on the host view into KeyEventHelper.handleAction with the
 * VENDOR_LIST_CONTINUE_WITHOUT_ACCEPTING action. The call gets the fragment's activity,
 * oTConfiguration, SDK instance and pcData, and the click is reported as consumed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper

class ContinueWithoutAcceptingDelegate(private val fragment: VendorListFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.apply {
                KeyEventHelper.handleAction(
                    activity,
                    oTConfiguration,
                    otPublishersHeadlessSdk,
                    "VENDOR_LIST_CONTINUE_WITHOUT_ACCEPTING",
                    pcData
                )
            }
            return true
        }
        // Any other action, such as a focus request, keeps the default delegate behaviour.
        return super.performAccessibilityAction(host, action, args)
    }
}

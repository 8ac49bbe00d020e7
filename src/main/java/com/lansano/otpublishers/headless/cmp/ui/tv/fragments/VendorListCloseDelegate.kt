/*
 * Makes the vendor list close control usable from accessibility services. It declares a click
 * action and handles that click by sending the VENDOR_LIST_CLOSE event through
 * KeyEventHelper.handleCloseEvent.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper

class VendorListCloseDelegate(
    val fragment: VendorListFragment
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Without this action in the node info, services would not list a click for the view
        // unless it declared one itself.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.run {
                // The fragment's own buttonProperty is used here, whereas the SDK list close
                // delegate takes its styling from TvDataUtils. The call needs the fragment's
                // activity, SDK instance and ageText at click time.
                KeyEventHelper.handleCloseEvent(
                    context = activity,
                    otPublishersHeadlessSDK = otPublishersHeadlessSDK,
                    ageText = ageText,
                    eventName = "VENDOR_LIST_CLOSE",
                    buttonProperty = buttonProperty
                )
            }
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

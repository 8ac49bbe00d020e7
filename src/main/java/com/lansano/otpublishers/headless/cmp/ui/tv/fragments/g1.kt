/*
 * Advertises a click action on the view and dismisses Z when that action is performed, reporting
 * it handled. Other actions take the default path.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class g1(val a: Z) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo,
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Adding ACTION_CLICK lists a click among the node's actions, so accessibility services
        // can offer it to the user.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?,
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            a.dismiss()
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

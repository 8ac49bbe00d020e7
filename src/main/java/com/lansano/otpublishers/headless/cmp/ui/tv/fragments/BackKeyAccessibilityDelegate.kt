/*
 * Routes an accessibility click on the host view to the back handler's onBackPressed and reports
 * it as handled; every other action gets the default delegate behaviour.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class BackKeyAccessibilityDelegate(@JvmField val backHandler: SdkListFragment) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                backHandler.onBackPressed()
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

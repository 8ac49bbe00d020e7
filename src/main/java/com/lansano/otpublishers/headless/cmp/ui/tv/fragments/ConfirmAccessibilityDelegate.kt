/*
 * Routes an accessibility click on the host view to the banner fragment's listener as button
 * action 11, and leaves every other accessibility action to the default delegate behaviour.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class ConfirmAccessibilityDelegate(val fragment: BannerTvFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                fragment.listener?.onButtonAction(11)
                true
            }
            else -> super.performAccessibilityAction(host, action, args)
        }
    }
}

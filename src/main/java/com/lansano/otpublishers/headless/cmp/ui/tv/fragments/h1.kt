/*
 * Presents the view to accessibility services as a checkable CheckBox that mirrors Z's
 * googleVendorCheckBox, and sends a click to holders.X1().
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class h1(val a: Z) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo,
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        // The checked state is read each time node info is built, so it follows the checkbox's
        // current state.
        info.isChecked = a.googleVendorCheckBox.isChecked
        info.className = "android.widget.CheckBox"
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?,
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The click is consumed here, so the default accessibility handling for it does not
            // run.
            app.compose.holders.X1()
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

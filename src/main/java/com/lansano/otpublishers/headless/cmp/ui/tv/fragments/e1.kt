/*
 * On an accessibility click, picks GOOGLE when googleVendorCheckBox is checked and IAB otherwise,
 * passes Z.e with that value to c_4.b2, then dismisses Z.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class e1(val a: Z) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?,
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            val list = when {
                a.googleVendorCheckBox.isChecked -> "GOOGLE"
                else -> "IAB"
            }
            // If e or c_4 is null nothing is passed, but Z is still dismissed and the click still
            // counts as handled.
            a.e?.let { a.c_4?.b2(it, list) }
            a.dismiss()
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

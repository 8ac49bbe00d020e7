/*
 * Presents the host view to accessibility services as a checkable checkbox and turns an
 * accessibility click into fragment.toggleOffOption. Both the checked state and the click handling
 * apply only when AccessibilityUtil reports accessibility enabled on a non-Fire TV device;
 * otherwise the default delegate handles the click.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil

class CheckboxAccessibilityDelegate(private val fragment: SubGroupDetailFragment) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.className = "android.widget.CheckBox"
        // appContext and legitInterestCheckBox are force-unwrapped, so the fragment must have both
        // set before a node is built; the reported checked flag copies that checkbox.
        if (AccessibilityUtil.isAccessibilityEnabledOnNonFireTv(fragment.appContext!!)) {
            info.isChecked = fragment.legitInterestCheckBox!!.isChecked
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (AccessibilityUtil.isAccessibilityEnabledOnNonFireTv(fragment.appContext!!) && action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.toggleOffOption()
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

/*
 * Makes a vendor filter row present itself to accessibility services as a checkbox whose checked
 * state mirrors the holder's checkbox. When the accessibility check passes, a click action toggles
 * that checkbox. Any other action, or any action when the check fails, goes to the default
 * delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil

class CheckboxAccessibilityDelegate(
    val holder: VendorFilterAdapter.CheckboxHolder
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.isChecked = holder.checkbox.isChecked
        info.className = "android.widget.CheckBox"
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {

        val context = holder.itemView.context

        val handled: Boolean =
            if (!AccessibilityUtil.isAccessibilityEnabledOnNonFireTv(context) || action != AccessibilityNodeInfo.ACTION_CLICK) {
                super.performAccessibilityAction(host, action, args)
            } else {
                // Returning true marks the click as consumed, so the default delegate's click
                // handling on the host does not also run.
                holder.checkbox.isChecked = !holder.checkbox.isChecked
                true
            }

        return handled
    }
}

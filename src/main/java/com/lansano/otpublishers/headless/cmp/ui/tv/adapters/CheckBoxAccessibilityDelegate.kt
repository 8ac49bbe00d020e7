package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil

/**
 * Exposes a filter row to accessibility services as a checkable checkbox whose state mirrors
 * holder.checkBox.
 */
class CheckBoxAccessibilityDelegate(
    val holder: TvFilterAdapter.CheckBoxViewHolder
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View, info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        // Add CLICK action
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.isChecked = holder.checkBox.isChecked

        // Ensure the node is treated as a checkbox
        info.className = android.widget.CheckBox::class.java.name
    }

    override fun performAccessibilityAction(
        host: View, action: Int, args: Bundle?
    ): Boolean {
        // Check if accessibility is enabled and this is a click action
        val context = holder.itemView.context
        // Clicks are toggled here only when accessibility is on and the device is not Fire TV;
        // every other case falls through to the default handling.
        if (AccessibilityUtil.isAccessibilityEnabledOnNonFireTv(context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Toggle the checkbox state
            holder.checkBox.isChecked = !holder.checkBox.isChecked
            // Returning true reports the action as handled, so the default click is not also
            // performed.
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

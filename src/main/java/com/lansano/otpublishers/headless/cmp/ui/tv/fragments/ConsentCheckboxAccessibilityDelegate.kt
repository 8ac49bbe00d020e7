/*
 * Makes a host view present itself to accessibility services as a checkable checkbox that mirrors
 * the fragment's consentCheckbox. A click toggles that checkbox, but only when the fragment has a
 * context and the accessibility check passes.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil

internal class ConsentCheckboxAccessibilityDelegate(val fragment: TvFragment) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(
                AccessibilityNodeInfo.ACTION_CLICK
        )
        info.isCheckable = true
        info.className = CheckBox::class.java.name
        // The checked state is read fresh each time the node is initialized, so it follows the
        // real checkbox rather than the host view.
        info.isChecked = fragment.consentCheckbox.isChecked
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        val context = fragment.fragmentContext ?: return super.performAccessibilityAction(host, action, args)
        if (AccessibilityUtil.isAccessibilityEnabledOnNonFireTv(context)) {
            when (action) {
                AccessibilityNodeInfo.ACTION_CLICK -> {
                    // Records that the checkbox was toggled before flipping it. The flip inverts
                    // the current state, so two clicks bring it back to where it started.
                    fragment.checkboxToggled = true
                    fragment.consentCheckbox.isChecked =
                        !fragment.consentCheckbox.isChecked
                    return true
                }
                else -> return super.performAccessibilityAction(host, action, args)
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

/*
 * Shows the vendor consent view to accessibility services as a checkbox that mirrors
 * consentCheckbox, and flips that box on an accessibility click.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ConsentCheckboxVendorDelegate(
    val fragment: VendorDetailsTvFragment
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.run {
            addAction(AccessibilityNodeInfo.ACTION_CLICK)
            isCheckable = true
            className = "android.widget.CheckBox"
            isChecked = fragment.consentCheckbox.isChecked
        }
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {

        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.run {
                // The flag is set before the box flips, so it is already true when the new checked
                // state is applied.
                consentChangeEnabled = true
                consentCheckbox.isChecked = !consentCheckbox.isChecked
            }

            return true

        } else {
            // Every action other than a click, focus actions included, is left to the default
            // delegate.
            return super.performAccessibilityAction(host, action, args)
        }
    }
}

/*
 * Presents a consent view to accessibility services as a checkbox, whose checked state is read
 * from consentCheckBox, and lets their click change consent on the ConsentFragment. In
 * single-checkbox mode a click toggles the box. In the on/off pair layout a click can only turn
 * consent on.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil

class ConsentCheckboxDelegate(val fragment: ConsentFragment) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.run {
            addAction(AccessibilityNodeInfo.ACTION_CLICK)
            isCheckable = true
            className = "android.widget.CheckBox"
            isChecked = fragment.consentCheckBox.isChecked
        }
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {

        fragment.run {
            // With no host context the click is not handled here and goes to the default delegate.
            val context = hostContext ?: return super.performAccessibilityAction(
                host,
                action,
                args
            )

            if (AccessibilityUtil.isAccessibilityEnabledOnNonFireTv(context)
                && action == AccessibilityNodeInfo.ACTION_CLICK
            ) {
                // In the pair layout, a click when onCheckBox is already checked changes nothing
                // but is still reported as handled. Otherwise it checks on, unchecks off and
                // records consent as true.
                if (useSingleCheckbox) {
                    val isChecked = consentCheckBox.isChecked.not()
                    consentCheckBox.isChecked = isChecked
                    updateConsent(isChecked)
                } else {

                    if (!onCheckBox.isChecked) {
                        updateConsent(true)
                        onCheckBox.isChecked = true
                        offCheckBox.isChecked = false
                    }
                }
                return true
            }
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

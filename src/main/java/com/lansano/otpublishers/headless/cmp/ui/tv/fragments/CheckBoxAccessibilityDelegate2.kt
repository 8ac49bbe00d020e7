package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class CheckBoxAccessibilityDelegate2(private val fragment: TvVendorListFilterFragment) :
    View.AccessibilityDelegate() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            /** Add click action to the checkbox host.
             */
            info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        // Marking the node checkable with a CheckBox class name makes screen readers announce it
        // as a checkbox with a checked or unchecked state.
        info.isCheckable = true

        /** Set the checkbox status according to IAB checkbox.
         */
        info.isChecked = fragment.iabVendorCheckBox.isChecked
        info.className = "android.widget.CheckBox"
    }

        override fun performAccessibilityAction(
            host: View,
            action: Int,
            args: Bundle?
        ): Boolean {

            /** Handle the click action for the host here.
             */
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {

            /** Pass the click action on to the fragment.
             */
            fragment.showIabFilter()
            // Returning true tells the accessibility framework the click was consumed, so the
            // default click on the host does not also run.
            return true
        }

            /** Pass other actions to the super class.
             */
            return super.performAccessibilityAction(host, action, args)
        }
}

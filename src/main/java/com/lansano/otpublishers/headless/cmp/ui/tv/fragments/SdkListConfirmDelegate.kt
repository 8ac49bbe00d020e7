/*
 * Routes accessibility actions on the SDK list confirm control to SdkListFragment: focus actions
 * notify the fragment, and a click runs the confirm action.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class SdkListConfirmDelegate(
    val fragment: SdkListFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        fragment.run {
            // Focus actions call onConfirmButtonFocused but are not consumed, so they still reach
            // the default delegate below.
            if (action == AccessibilityNodeInfo.ACTION_FOCUS || action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                onConfirmButtonFocused()
            }

            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                // The click runs handleButtonAction with the fixed code and label and is reported
                // handled.
                handleButtonAction(43, "SDKList - Confirm")
                return true
            }
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

/*
 * Maps an accessibility click to the SubGroupDetailFragment's showSdkList and reports success. All
 * other actions fall back to the default delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class PreferenceThirdClickDelegate(
    val fragment: SubGroupDetailFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.showSdkList()
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}

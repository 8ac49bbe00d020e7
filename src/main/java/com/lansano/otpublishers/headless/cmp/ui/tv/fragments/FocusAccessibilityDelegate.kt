/*
 * Turns an accessibility click on the host view into group action 17 on the fragment's
 * groupsListener, which must be set at that point because it is asserted non-null; other actions
 * use default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class FocusAccessibilityDelegate(val fragment: GroupListFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                fragment.groupsListener!!.onGroupAction(17)
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

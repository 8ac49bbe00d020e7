/*
 * Makes an accessibility click on the host view collapse the group list's subgroups through
 * collapseSubGroups and report it handled; other actions keep the default delegate behaviour.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class SecondaryAccessibilityDelegate(val fragment: GroupListFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                fragment.collapseSubGroups()
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

/*
 * Shows the list fragment's visual scroll bar when accessibility is turned on and hides it when
 * turned off.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityManager

internal class AccessibilityStateListener2(private val fragment: SdkListFragment) :
    AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) {
        // The toggle is queued on the root view, so a null root view drops the change.
        fragment.rootView?.post {
            if (enabled) {
                fragment.showVisualScrollBar()
            } else {
                fragment.hideVisualScrollBar()
            }
        }
    }
}

package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityManager

/**
 * Relays device accessibility on/off changes to the vendor list fragment.
 */
class AccessibilityStateListener3(val fragment: VendorListFragment) :
    AccessibilityManager.AccessibilityStateChangeListener {

    /**
     * Callback for when the accessibility state of the device has changed.
     * The change is posted to the fragment's layout, if it exists.
     *
     * @param isEnabled `true` if accessibility is enabled on the device,
     * or `false` if not.
     */
    override fun onAccessibilityStateChanged(isEnabled: Boolean) {
        fragment.run {
            // Nothing happens if the layout is null. Posting runs the handler on the layout's
            // thread after any pending layout work.
            mainLayout?.post {
                handleAccessibilityStateChanged(isEnabled)
            }
        }
    }
}

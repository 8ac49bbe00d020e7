/*
 * Key handler for the subgroup detail dialog. Back closes the dialog, and a translated DPAD left
 * triggers the action of whichever button or card has focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper

internal class TvKeyListener(private val fragment: SubGroupDetailFragment) :
    DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            // Only the release of back notifies and dismisses.
            if (event!!.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                fragment.notifyAndDismiss()
                return true
            }
            // The first focused view that matches wins. The policy link and the consent cards act
            // only when an accessibility manager is enabled.
            if (KeyEventHelper.getTranslatedKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Without a context the accessibility checks are skipped, but the partners button
                // check still runs.
                fragment.context?.let {
                    // With accessibility enabled, DPAD left on these views triggers their actions.
                    if (fragment.policyLinkButton!!.hasFocus() && AccessibilityUtil.getEnabledAccessibilityManager(it) != null) {
                        fragment.showGroupDetails()
                        return true
                    }

                    if (fragment.consentOnCard!!.hasFocus() && AccessibilityUtil.getEnabledAccessibilityManager(it) != null) {
                        fragment.toggleOnOption()
                        return true
                    }

                    if (fragment.consentOffCard!!.hasFocus() && AccessibilityUtil.getEnabledAccessibilityManager(it) != null) {
                        fragment.toggleOffOption()
                        return true
                    }
                }

                // The partners button opens the vendor list whether or not accessibility is on.
                if (fragment.partnersButton!!.hasFocus()) {
                    fragment.showVendorList()
                    return true
                }
            }
            // Returning false leaves every other key to the dialog's default handling.
            return false
        }
}

/*
 * Dismisses the vendor detail dialog on Back and notifies the main view model through the
 * fragment's update request, when one is set.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.view.KeyEvent

internal class BackKeyListener3(private val fragment: VendorDetailFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            // Only the key-up half of Back acts, so one press dismisses once, not twice.
            if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                fragment.dismiss()
                fragment.updateRequest?.let {
                    (it.a as MainFragment).mainViewModelLazy.value.onDetailDismissed()
                }
            }
        }
        return false
    }
}

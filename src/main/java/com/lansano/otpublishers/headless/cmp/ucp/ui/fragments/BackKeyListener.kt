/*
 * Closes a bottom sheet on certain keys, with the rule chosen by the fragment's concrete type.
 * Returning true consumes the key, so a key that matches no rule is swallowed, except on the
 * vendor list, where it passes on to the dialog's default handling.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFragment

class BackKeyListener(private val fragment: BottomSheetDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(
        dialogInterface: DialogInterface?,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Checking ACTION_UP dismisses once per press, on the release, instead of on both the down
        // and up events that back delivers.
        if (fragment is UcpPurposesFragment && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            fragment.dismiss()
            return true
        }
        // The result of KeyEventHelper.a is compared with DPAD_CENTER, not the raw keyCode.
        if (fragment is VendorListFragment && (KeyEventHelper.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_CENTER)
        ) {
            // vlBack is marked not important for accessibility before the dismiss.
            fragment.vlBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            fragment.dismiss()
            return true
        }
        // The vendor list only consumes the keys it handles
        if (fragment is VendorListFragment) {
            return false
        }
        // Other fragment types, and UcpPurposesFragment for anything but a back release, reach
        // here and have the key consumed.
        return true
    }
}

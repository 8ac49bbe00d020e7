/*
 * On the main consent sheet, a back release sends ConsentEvent(6) to the fragment's
 * consentEventListener and then dismisses. Every key is consumed, so no key reaches the dialog's
 * default handling.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent

class BottomSheetKeyListener(private val fragment: UcpBottomSheetFragment) : DialogInterface.OnKeyListener {
    override fun onKey(
        dialogInterface: DialogInterface?,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            fragment.consentEventListener.onEvent(
                ConsentEvent(
                    6
                )
            )
            fragment.dismiss()
        }
        return true
    }
}

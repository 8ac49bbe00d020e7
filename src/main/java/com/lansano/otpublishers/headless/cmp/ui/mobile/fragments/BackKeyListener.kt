/*
 * Sends the back key from a consent dialog to its ConsentFragment. It acts only when the key is
 * released and leaves every other key event to the dialog's default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(private val fragment: ConsentFragment) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent): Boolean {
        val consentFragment = fragment
        // 4 = KEYCODE_BACK, 1 = ACTION_UP
        if (i != 4 || event.action != 1) {
            return false
        }
        consentFragment.handleBackKey()
        return true
    }
}

/*
 * Dismisses dialog Z when Back is released and consumes that event. Other keys, and the Back
 * press-down, pass through unhandled.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.view.KeyEvent

class d1(val a: Z) : DialogInterface.OnKeyListener {
    override fun onKey(
        di: DialogInterface?,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            a.dismiss()
            return true
        }

        return false
    }
}

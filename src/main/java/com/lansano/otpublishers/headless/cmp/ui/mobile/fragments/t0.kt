package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.view.KeyEvent

class t0(@JvmField val a: k) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            a.dismiss()
            app.compose.holders.I?.f(4)
        }
        // Returning false leaves every key event unconsumed, including the back key-down event,
        // which this listener ignores.
        return false
    }
}

/*
 * Dispatches dialog key events by kind, casting target to l, v or Dialog. Returning true consumes
 * the event, and returning false leaves the key to the dialog's default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.UI.a_2
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c

class DialogKeyListener(
    val target: android.view.View.OnCreateContextMenuListener,
    val kind: Int,
) : DialogInterface.OnKeyListener {
    // Every variant reacts only when the back key is released.
    override fun onKey(
        dialogInterface: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean =
        when (kind) {

            0 -> {
                val f = target as l
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    // The helper call is skipped when f.D is null, but W1 with 2 and true still
                    // runs.
                    if (f.D != null) com.lansano.otpublishers.headless.cmp.ui.helper.l.o(
                        b_2(6),
                        f.B
                    )
                    f.W1(2, true)
                    true
                } else false
            }

            1 -> {
                val f = target as v
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    com.lansano.otpublishers.headless.cmp.ui.helper.l.o(b_2(13), f.c_4)
                    // After dismiss, f.f_3 is called only if it is non-null, while f.b_5.value is
                    // cast to c without a null check.
                    f.dismiss()
                    (f.f_3 as a_2?)?.f(3)
                    com.lansano.otpublishers.headless.cmp.ui.extensions.f.a((f.b_5.value as c).z).clear()
                    true
                } else false
            }

            else -> {
                val d = target as Dialog
                // The key code is read from event rather than from the keyCode argument, so a null
                // event returns false.
                if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    d.dismiss(); true
                } else false
            }
        }
}

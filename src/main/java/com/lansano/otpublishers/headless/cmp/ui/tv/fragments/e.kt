package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.helper.g

class e(val a: A) : View.OnKeyListener {

    /**
     * @return true if the [KeyEvent.KEYCODE_DPAD_LEFT] based user interaction was successfully
     * consumed, otherwise returns false.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // event is assumed non-null and is normalised by g.a before matching.
        return when (g.a(keyCode, event!!)) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                a.g2()
                true
            }

            else -> false
        }
    }
}

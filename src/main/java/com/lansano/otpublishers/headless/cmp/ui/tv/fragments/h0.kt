/*
 * On focus gain, clears H.z, calls b_2.d with b_2.a and stores BUTTONS in holders.A, the value
 * that e0 checks.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.tv.b_2

class h0(val a: H) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            a.z = false
            b_2.d(b_2.a)
            app.compose.holders.A = H.a_2.BUTTONS
        }
    }
}

/*
 * Calls H.h2() after a debug log each time the view gains focus. Losing focus is ignored.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class g0(val a: H) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.a(3, "TV_PC_CONTENT", "Forwarding focus to last focused item in filter section.")
            a.h2()
        }
    }
}

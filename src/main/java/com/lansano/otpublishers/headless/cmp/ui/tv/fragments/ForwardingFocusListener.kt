/*
 * Serves two kinds of owner, chosen by the flag. For a banner fragment, gaining focus moves focus
 * on to the last focused button. For an alert dialog, gaining focus forces the soft keyboard to be
 * shown.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

internal class ForwardingFocusListener(private val fragment: Any, private val flag: Int) :
    View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // flag 0 means the owner is a BannerTvFragment. Any other value means it is an AlertDialog
            // dialog. A mismatched owner throws ClassCastException at the cast.
            when (flag) {
                0 -> {
                    val fragment = fragment as BannerTvFragment
                    if (hasFocus) {
                        OTLogger.a(
                            Log.DEBUG,
                            "OTBannerTVFragment",
                            "Forwarding focus from Banner detail page."
                        )
                        // Focus goes to whatever button id the fragment recorded last.
                        fragment.focusButton(fragment.lastFocusedButtonId)
                    }
                }
                else -> {
                    val dialog = fragment as AlertDialog
                    // Losing focus does nothing in either branch, and a dialog without a window is
                    // skipped.
                    if (hasFocus && dialog.window != null) {
                        dialog.window?.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        )
                    }
                }
            }

        }
}

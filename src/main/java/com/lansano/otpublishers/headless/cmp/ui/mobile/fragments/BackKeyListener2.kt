/*
 * Handles key presses on a bottom-sheet dialog: action 0 expects a b_2 dialog and any other value
 * expects a u. Returning true consumes the key, while false leaves it to the dialog's default
 * handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.helper.l

class BackKeyListener2(
    val dialog: BottomSheetDialogFragment,
    val action: Int
) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        when (action) {
            0 -> {
                // Only the release of the back key is handled; the press and every other key
                // return false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    val cfg = (dialog as b_2).e_3
                    // A missing config or a disabled back button is checked first, so it wins over
                    // the dismiss and close settings: an event with code 18 is sent and the key is
                    // not consumed.
                    if (cfg == null || cfg.isBannerBackButtonDisabled()) {
                        val otSdkEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(18)
                        otSdkEvent.d = "Banner - Back"
                        l.o(otSdkEvent, dialog.d_3)
                        return false
                    } else if (cfg.isBannerBackButtonDisMissUI()) {
                        dialog.X1("Banner - Back", false)
                        return true
                    } else if (cfg.isBannerBackButtonCloseBanner()) {
                        dialog.X1("Banner - Close", true)
                        return true
                    }
                }
                return false
            }
            else -> {
                val fragment = dialog as u
                // When j matches the key, l_2 takes the value of k before dismissing; false is
                // returned in both cases.
                if (com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.d.j(keyCode, event)) {
                    fragment.l_2 = fragment.k
                    fragment.dismiss()
                }
                return false
            }
        }
    }
}

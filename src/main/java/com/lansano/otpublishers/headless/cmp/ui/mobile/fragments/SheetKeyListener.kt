/*
 * Dismisses the illustration details dialog when MobileDataUtils reports a Back press.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.view.KeyEvent

import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils

internal class SheetKeyListener(private val fragment: IabIllustrationDetailsFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (MobileDataUtils.isBackPressed(keyCode, event)) {
            fragment.dismiss()
        }
        // Returning false leaves the key unconsumed, so the dialog's own key handling still sees
        // it.
        return false
    }
}

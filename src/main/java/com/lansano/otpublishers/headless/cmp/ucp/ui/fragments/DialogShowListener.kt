/*
 * Runs when the sheet shows: stores the dialog on the fragment, styles it when a uiProperty
 * exists, turns off cancelling, and installs BottomSheetKeyListener so back only closes through
 * the consent event path.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper

class DialogShowListener(private val fragment: UcpBottomSheetFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws if the dialog is not a BottomSheetDialog; the stored reference is what
        // the next calls use.
        fragment.bottomSheetDialog = dialogInterface as BottomSheetDialog
        fragment.uiProperty?.let { bottomSheetUIProperty ->
            ConsentUiHelper.n(fragment.activity, fragment.bottomSheetDialog)
        }
        // With cancelling off, back and outside taps do not close the sheet themselves, so the key
        // listener does the dismissing.
        fragment.bottomSheetDialog?.setCancelable(false)
        fragment.bottomSheetDialog?.setCanceledOnTouchOutside(false)
        fragment.bottomSheetDialog?.setOnKeyListener(
            BottomSheetKeyListener(
                fragment
            )
        )
    }

}

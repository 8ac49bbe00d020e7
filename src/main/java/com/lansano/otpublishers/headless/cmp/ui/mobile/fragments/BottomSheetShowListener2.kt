/*
 * Once the bottom-sheet dialog is shown, it passes the dialog to l.n with the fragment's activity
 * and blocks cancelling by back or outside touch. It then sets the title from the view model's
 * text property and installs a v0 key listener with action 1.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.cmp.ui.helper.l

class BottomSheetShowListener2(val fragment: v) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        val requireActivity = fragment.requireActivity()
        l.n(requireActivity, dialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A null at any step of this chain leaves the dialog title unset.
        val tabLabels = (fragment.b_5.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w.d()
        if (tabLabels != null) {
            val uiProp = tabLabels.u
            if (uiProp != null) {
                val textProperty = uiProp.a as com.lansano.otpublishers.headless.cmp.ui.uiproperty.c?
                if (textProperty != null) {
                    dialog.setTitle(textProperty.e)
                }
            }
        }
        // The key listener is installed last, after cancelling is turned off.
        dialog.setOnKeyListener(v0(fragment, 1))
    }
}

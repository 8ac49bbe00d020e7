/*
 * Runs when a PreferenceCenterFragment's dialog is shown. It stores the BottomSheetDialog on the
 * fragment, sizes the sheet when the create-dialog flag is on and a UI helper exists, and blocks
 * cancelling. It then sets the title, clears the sheet background and installs a key listener.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils

class FilterDialogShowListener(
    @JvmField val fragment: PreferenceCenterFragment,
    @JvmField val dialog: Dialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // The cast throws ClassCastException if the shown dialog is not a BottomSheetDialog. It
        // must come first, because every later step reads the sheet back through this fragment
        // field.
        fragment.bottomSheetDialog = di as BottomSheetDialog

        if (MobileDataUtils.isPcDialogEnabled(fragment.activity, "OT_PConCreateDialog") && fragment.uiHelper != null) {
            ConsentUiHelper.setupBottomSheet(
                fragment.requireActivity(),
                fragment.bottomSheetDialog
            )
        }

        // With cancel and outside-touch dismissal both off, closing goes through the fragment's
        // own controls or the key listener set below.
        fragment.bottomSheetDialog.setCancelable(false)
        fragment.bottomSheetDialog.setCanceledOnTouchOutside(false)

        fragment.pcUiProperty?.also {
            fragment.bottomSheetDialog.setTitle(it.title)
        }
        // update background to transparent
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.setBackgroundColor(Color.parseColor("#00000000"))
        }

        fragment.bottomSheetDialog.setOnKeyListener(
            DialogKeyListener(fragment, 0)
        )
    }
}

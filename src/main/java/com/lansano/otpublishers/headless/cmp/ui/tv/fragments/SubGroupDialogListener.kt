/*
 * Sets up a SubGroupDetailsFragment's bottom sheet once it is shown. Extra setup runs behind the
 * OT_PConCreateDialog flag. The sheet is then made non-cancelable and titled with dialogTitle when
 * that is set.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils

class SubGroupDialogListener(
    val fragment: SubGroupDetailsFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        fragment.run {
            // The cast throws ClassCastException unless the shown dialog is a BottomSheetDialog.
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            if (MobileDataUtils.isFlagEnabled(activity, "OT_PConCreateDialog")) {
                ConsentUiHelper.configureDialog(requireActivity(), bottomSheetDialog)
            }

            bottomSheetDialog.apply {
                // Together these two calls stop both back presses and touches outside the sheet
                // from dismissing it.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }

            if (!StringUtils2.isNullOrEmpty(dialogTitle)) {
                bottomSheetDialog.setTitle(dialogTitle)
            }
        }
    }
}

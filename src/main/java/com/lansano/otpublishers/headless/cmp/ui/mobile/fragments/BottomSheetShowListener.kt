/*
 * Finishes the setup of a ConsentFragment's bottom sheet once the dialog is shown. It stores the
 * dialog on the fragment and lets the fragment's UI helper configure it. It then blocks dismissal
 * by back or outside touch, sets an optional title from the arguments, and installs
 * BackKeyListener so back presses reach the fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val fragment: ConsentFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val consentFragment = fragment

        // Stored first because every later step reads the dialog back from the fragment. A dialog
        // that is not a BottomSheetDialog throws ClassCastException here.
        consentFragment.bottomSheetDialog = di as BottomSheetDialog
        val consentUiHelper = consentFragment.consentUiHelper
        val activity = consentFragment.activity
        val dialog = consentFragment.bottomSheetDialog
        consentUiHelper.configureBottomSheet(activity, dialog)
        val cancelDialog = consentFragment.bottomSheetDialog
        cancelDialog?.setCancelable(false)
        val outsideTouchDialog = consentFragment.bottomSheetDialog
        outsideTouchDialog?.setCanceledOnTouchOutside(false)

        // The title is set only when the arguments carry this key.
        if (consentFragment.requireArguments().containsKey("SDK_LIST_VIEW_TITLE")) {
            val titleDialog = consentFragment.bottomSheetDialog
            titleDialog?.setTitle(
                consentFragment.requireArguments().getString("SDK_LIST_VIEW_TITLE")
            )
        }
        val keyDialog = consentFragment.bottomSheetDialog
        keyDialog?.setOnKeyListener(BackKeyListener(consentFragment))
    }
}

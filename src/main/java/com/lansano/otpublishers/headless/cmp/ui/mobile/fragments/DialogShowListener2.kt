/*
 * Configures a bottom-sheet dialog at the moment it is shown, choosing the behaviour by type. Type
 * 0 treats the fragment as a VendorDetailFragment and any other value as an SdkListFragment; the
 * casts throw ClassCastException if fragment and type disagree. The vendor branch stores the
 * dialog on the fragment, titles it from the vendor JSON and routes key events to
 * BackKeyListener3. Both branches make the sheet non-cancellable.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SdkListFragment

class DialogShowListener2(val fragment: BottomSheetDialogFragment,
                          val type: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (type) {
            0 -> {
                val detailFragment = fragment as VendorDetailFragment
                // Stored on the fragment first because the following steps read the dialog back
                // from there rather than from the local parameter.
                detailFragment.bottomSheetDialog = dialog as BottomSheetDialog

                if (detailFragment.uiProperty != null) {
                    val activity = detailFragment.getActivity()
                    ConsentUiHelper.expandBottomSheet(activity, detailFragment.bottomSheetDialog)
                }

                detailFragment.bottomSheetDialog.setCancelable(false)

                val purposeObject = detailFragment.vendorJson

                // A vendor without a name gets an empty title, since optString returns an empty
                // string for a missing key.
                if (purposeObject != null) {
                    detailFragment.bottomSheetDialog.setTitle(purposeObject.optString("name"))
                }

                detailFragment.bottomSheetDialog.setOnKeyListener(BackKeyListener3(detailFragment))
            }
            else -> {
                val sdkFragment = fragment as SdkListFragment
                val listDialog = dialog as BottomSheetDialog

                // The sheet is expanded only when MobileDataUtils.isActivityValid accepts the
                // activity for this tag; otherwise it opens at its default height.
                val isLastSDKFragment = MobileDataUtils.isActivityValid(sdkFragment.getActivity(), "OT_SDK_LISTonCreateDialog")

                if (isLastSDKFragment) {
                    ConsentUiHelper.expandBottomSheet(sdkFragment.requireActivity(), listDialog)
                }

                // Blocking both cancel paths means neither the back key nor a tap outside the
                // sheet can close it.
                listDialog.setCancelable(false)
                listDialog.setCanceledOnTouchOutside(false)
            }
        }
    }
}

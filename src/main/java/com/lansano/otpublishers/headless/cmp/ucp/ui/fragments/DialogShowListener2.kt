/*
 * Sets up a bottom-sheet dialog when it is shown, with type choosing the branch. Type 0 casts the
 * fragment to UcpPurposesFragment, stores the dialog in its bottomSheetDialog field and makes the
 * sheet non-cancelable with back-key releases consumed. Any other type casts to VendorListFragment
 * and makes the dialog non-cancelable and titled. The listener must be attached before show.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFragment
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty

class DialogShowListener(
    val bottomSheetDialogFragment: BottomSheetDialogFragment,
    // 0 for the UCP purposes fragment, anything else for the vendor list fragment
    val type: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when (type) {
            0 -> {
                val bottomSheetDialogFrag = bottomSheetDialogFragment as UcpPurposesFragment
                // Storing the dialog here is what lets the fragment's onConfigurationChanged
                // reapply dialog behavior later; before the first show that field is null.
                bottomSheetDialogFrag.bottomSheetDialog = dialogInterface as BottomSheetDialog
                bottomSheetDialogFrag.uiHelper?.run {
                    ConsentUiHelper.setDialogBehavior(bottomSheetDialogFrag.activity, bottomSheetDialogFrag.bottomSheetDialog)
                }

                bottomSheetDialogFrag.bottomSheetDialog?.setCancelable(false)
                bottomSheetDialogFrag.bottomSheetDialog?.setCanceledOnTouchOutside(false)

                // Returns true only for a back-key release, marking it handled; key presses and
                // all other keys fall through to default handling.
                bottomSheetDialogFrag.bottomSheetDialog?.setOnKeyListener { _, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
                }
            }

            else -> {
                val vendorListFragment = bottomSheetDialogFragment as VendorListFragment
                val dialog = dialogInterface as BottomSheetDialog
                if (MobileDataUtils.shouldApplyDialogBehavior(
                        vendorListFragment.activity,
                        "OT_VENDOR_LISTonCreateDialog"
                    )
                ) {
                    ConsentUiHelper.setDialogBehavior(vendorListFragment.requireActivity(), dialog)
                }
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                val uiProperty = vendorListFragment.vendorListUiProperty
                // Null if any link in the chain is null; a non-null value that is not a
                // TextProperty fails the cast.
                val headerText = (uiProperty?.titleProperty?.a as TextProperty?)?.text
                // Null parts print as "null"; a header "Vendors" with suffix "IAB" gives "Vendors
                // - IAB".
                dialog.setTitle(String.format("%s - %s", headerText, uiProperty?.titleSuffix))
            }
        }
    }
}

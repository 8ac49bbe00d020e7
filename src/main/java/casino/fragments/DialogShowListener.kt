/*
 * Configures a bottom sheet dialog as soon as it is shown, with type choosing which of three
 * fragment classes owns it. Type 0 clears the sheet background and sets its peek height from the
 * fragment's own calculation for the current orientation. Type 1 and all other types store the
 * dialog on their fragment, make it non-cancelable and install a key listener, and the last case
 * also holds the sheet open at full screen height. The fragment passed in must be the class its
 * type casts to.
 */
package casino.fragments

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import casino.enums.Orientation
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.helper.l
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.k
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.t0
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.B
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.n
import common.helpers.AppUtils

class DialogShowListener(
    val fragment: BottomSheetDialogFragment, val type: Int
): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when (type) {
            0 -> {
                val casinoGamesForYouFragment = fragment as CasinoGamesForYouFragment
                // design_bottom_sheet is the Material id of the sheet container in a
                // BottomSheetDialog; if it is absent nothing here is configured.
                val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    it.setBackgroundResource(android.R.color.transparent)
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.peekHeight = casinoGamesForYouFragment.calculateDialogHeight(
                        if (AppUtils.isPortrait()) Orientation.PORTRAIT else Orientation.LANDSCAPE)
                    behavior.skipCollapsed = true
                    // Stored on the fragment only when the sheet view was found.
                    casinoGamesForYouFragment.behavior = behavior
                }
            }
            1 -> {
                fragment as k

                // A safe cast: if the dialog is not a BottomSheetDialog, E becomes null and the
                // rest of this branch is skipped.
                fragment.E = dialogInterface as? BottomSheetDialog
                fragment.E?.let { dialog ->
                    if (fragment.v0 != null) {
                        l.n(fragment.activity, dialog)
                    }
                    dialog.setCancelable(false)
                    // The title is set from u0's groupName value only when u0 is not null.
                    fragment.u0?.optString("groupName")?.let {
                        dialog.setTitle(it)
                    }

                    dialog.setOnKeyListener(t0(fragment))
                }
            }
            else -> {
                fragment as B

                // Unlike type 1 this is a hard cast, so a dialog of another class throws here.
                fragment.c_4 = dialogInterface as BottomSheetDialog
                fragment.c_4!!.let { dialog ->
                    fragment.W1(dialog)

                    fragment.b = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    fragment.b?.let {
                        fragment.a = BottomSheetBehavior.from(it)
                    }

                    // Keep the dialog from being cancelled
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)

                    // Force full expansion and prevent hiding the sheet
                    fragment.a!!.skipCollapsed = true
                    fragment.a!!.isHideable = false

                    // Peek at the full screen height
                    val displayMetrics = DisplayMetrics()
                    if (fragment.activity != null) {
                        fragment.requireActivity().windowManager.defaultDisplay
                            .getMetrics(displayMetrics)
                    } else {
                        OTLogger.a(
                            6, "OneTrust", "TV: getActivity() returned null"
                        )
                    }
                    fragment.a!!.peekHeight = displayMetrics.heightPixels
                    dialog.setOnKeyListener(n())
                }
            }
        }
    }
}

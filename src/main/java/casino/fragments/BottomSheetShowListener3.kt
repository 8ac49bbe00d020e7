/*
 * Configures a bottom-sheet dialog once it is shown, and the mode given at construction picks the
 * branch. Mode 0 treats the fragment as a CasinoAllCategoriesFragment. It makes the sheet
 * container transparent, sets the peek height from the current orientation and stores the behavior
 * back on the fragment. Any other mode treats the fragment as A: it calls l.n with its activity
 * and the dialog, blocks cancelling and sets the title from j. Each branch casts without a check,
 * so the mode must match the fragment's real type.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.View
import casino.enums.Orientation
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.helper.l
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.A
import common.helpers.AppUtils

class BottomSheetShowListener3(
    private val fragment: BottomSheetDialogFragment,
    private val mode: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                (fragment as CasinoAllCategoriesFragment).run {
                    (di as BottomSheetDialog).apply {
                        // The container lookup may return null, and then both the transparent
                        // background and the behavior setup are skipped.
                        findViewById<View>(R.id.design_bottom_sheet)?.apply {
                            setBackgroundResource(android.R.color.transparent)
                        }.also { bottomSheet ->
                            if (bottomSheet != null) {
                                val screenOrientation = if (AppUtils.isPortrait()) {
                                    Orientation.PORTRAIT
                                } else {
                                    Orientation.LANDSCAPE
                                }
                                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                                    // The peek height is the fragment's maximum height for this
                                    // orientation. With skipCollapsed set, a dismissed sheet goes
                                    // straight to hidden and does not stop at the peek height.
                                    peekHeight = getMaxSheetHeight(screenOrientation)
                                    skipCollapsed = true
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (fragment as A).run {
                    (di as BottomSheetDialog).apply {
                        activity?.let {
                            l.n(it, this)
                        }
                        // Neither the back button nor a tap outside the sheet closes this dialog.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // Set title
                        j?.let { safeGroupData ->
                            setTitle(safeGroupData.optString("groupName"))
                        }
                    }
                }
            }
        }
    }
}

/*
 * Show listener that makes a bottom sheet dialog open expanded on a transparent background and
 * skip the collapsed state. The constructor used fixes which branch runs.
 */
package gr.valdelor.sportsbook.betslip.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment

internal class BottomSheetExpandListener : DialogInterface.OnShowListener {
    /**
     * 0 from the no-argument constructor, 1 from the league constructor.
     */
    private val mode: Int

    constructor() {
        mode = 0
    }

    // The league sheet variant also sets the peek height to the sheet's height.
    constructor(fragment: LeagueBottomSheetDialogFragment) {
        mode = 1
    }

    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                // A dialog that isn't a BottomSheetDialog, or that lacks the sheet view, is left
                // untouched here.
                di.findBottomSheet()?.apply {
                    setBackgroundResource(android.R.color.transparent)
                    bottomSheet()?.apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
            }
            else -> {
                // This branch casts directly, so a dialog of another type throws
                // ClassCastException.
                val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                view?.setBackgroundResource(android.R.color.transparent)
                view?.bottomSheet()?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // Height is read when the dialog shows, so the peek equals the laid-out sheet
                    // height.
                    peekHeight = view.height
                    skipCollapsed = true
                }
            }
        }
    }

    private fun DialogInterface.findBottomSheet(): View? = (this as? BottomSheetDialog)?.findViewById(R.id.design_bottom_sheet)

    private fun View.bottomSheet() = BottomSheetBehavior.from(this)
}

/*
 * Once a bottom-sheet dialog is shown, finds its Material design_bottom_sheet container, makes its
 * background transparent and opens the sheet fully with the collapsed state skipped. The kind
 * value picks one of three variants. Kind 0 casts the dialog without a check and sets
 * skip-collapsed before expanding. Kind 1 accepts a dialog of any other type through a safe cast.
 * Any other kind also pins the peek height to the sheet's current height. The secondary
 * constructor ignores its fragment and always selects kind 2, which lands in the last branch.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import gr.valdelor.sportsbook.fragments.UpcomingFiltersBottomSheetDialogFragment

class BottomSheetShowListener2(val kind: Int) :
    DialogInterface.OnShowListener {

    constructor(fragment: UpcomingFiltersBottomSheetDialogFragment) : this(2)

    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                // Unchecked cast: a dialog that is not a BottomSheetDialog makes this throw when
                // the dialog is shown.
                val d = di as BottomSheetDialog
                val bottomSheet = d.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // fully transparent
                    bottomSheet.setBackgroundResource(android.R.color.transparent)
                    val behavior = BottomSheetBehavior.from<View?>(bottomSheet)
                    behavior.setSkipCollapsed(true)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            1 -> {
                // With the safe cast, a null or non-BottomSheetDialog leaves bottomSheet null, so
                // the dialog is shown unchanged.
                val bottomSheet = (di as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from<View?>(bottomSheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.setSkipCollapsed(true)
                }
            }

            else -> {
                val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from<View?>(bottomSheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // Setting the peek height to the sheet's own height means that even a
                    // collapsed state would show the whole sheet.
                    behavior.setPeekHeight(bottomSheet.height)
                    behavior.setSkipCollapsed(true)
                }
            }
        }
    }
}

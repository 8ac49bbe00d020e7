/*
 * Sets up a bottom sheet dialog when it appears, with behaviour chosen by kind. Kind 1 dismisses
 * the dialog at once. Every other kind makes the sheet background transparent and opens the sheet
 * fully expanded.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                // The cast throws if the dialog is not a BottomSheetDialog, while a missing sheet
                // view is skipped by the safe call.
                val d = di as BottomSheetDialog
                val sheet = d.findViewById<View>(R.id.design_bottom_sheet)
                sheet?.run {
                    setBackgroundResource(android.R.color.transparent)
                    BottomSheetBehavior.from(this).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // Peek height takes the sheet's current height, and skipCollapsed makes a
                        // downward drag hide the sheet rather than stop at a collapsed state.
                        peekHeight = height
                        skipCollapsed = true
                    }
                }
            }
            1 -> di!!.dismiss()
            else -> {
                val d = di as BottomSheetDialog
                val sheet = d.findViewById<View>(R.id.design_bottom_sheet)
                sheet?.run {
                    setBackgroundResource(android.R.color.transparent)
                    BottomSheetBehavior.from(this).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = height
                        skipCollapsed = true
                    }
                }
            }
        }
    }
}

/*
 * Forces a shown BottomSheetDialog's sheet open when the dialog appears, and is attached through
 * setOnShowListener as in BottomSheetMessageFragment, which passes mode 0.
 */
package gr.valdelor.sportsbook.betting.ui.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the sheet on a transparent background. Any [mode] other than 0 also
 * disables dragging and removes the dim behind the dialog.
 */
class BottomSheetShowListener(private val mode: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Dialogs that are not a BottomSheetDialog are left untouched.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        if (mode != 0) {
            // If Material's sheet container is not found, the background and behaviour steps are
            // skipped, but the dim is still cleared.
            val bottomSheet = bottomSheetDialog.findViewById(
                R.id.design_bottom_sheet
            ) as? View
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, a sheet closed from expanded goes straight to hidden.
                behavior.skipCollapsed = true
                // With dragging off, the sheet cannot be swiped away; back press or the dialog's
                // own buttons remain.
                behavior.isDraggable = false
            }

            bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            val bottomSheet: View? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED

                    // Prevents collapsing when swiped down
                    this.skipCollapsed = true
                }
            }
        }
    }
}

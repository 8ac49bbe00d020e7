/*
 * Runs when a bottom-sheet dialog is shown: it makes the Material sheet container transparent and
 * turns on skip-collapsed in its BottomSheetBehavior. The mode picks the variant, and only mode 1
 * also expands the sheet.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    val mode: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // Mode 0 and every mode other than 1 do the same two steps. They differ from mode 1 only
        // in how they cast and in not expanding.
        when (mode) {
            0 -> {
                // This is a hard cast, so a dialog that is not a BottomSheetDialog throws
                // ClassCastException here. Mode 1 uses a safe cast and does nothing instead.
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    it.setBackgroundResource(android.R.color.transparent)
                    // With skip-collapsed set, a sheet that has been expanded goes straight to
                    // hidden when it is hidden. It does not stop at the collapsed height.
                    BottomSheetBehavior.from(it).setSkipCollapsed(true)
                }
            }
            1 -> {
                val bottomSheetDialog = dialogInterface as? BottomSheetDialog
                bottomSheetDialog?.let {
                    val sheetContainer = it.findViewById<View>(R.id.design_bottom_sheet)
                    sheetContainer?.let { container ->
                        container.setBackgroundResource(android.R.color.transparent)
                    }
                    sheetContainer?.let { container ->
                        val behavior = BottomSheetBehavior.from(container)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.setSkipCollapsed(true)
                    }
                }
            }
            else -> {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    it.setBackgroundResource(android.R.color.transparent)
                }
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).setSkipCollapsed(true)
                }
            }
        }
    }
}

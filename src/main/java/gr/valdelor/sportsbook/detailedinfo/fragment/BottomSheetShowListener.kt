/*
 * Runs when a bottom sheet dialog is shown: it makes the sheet container transparent and opens it
 * fully expanded. It does nothing for a dialog that is not a BottomSheetDialog.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The safe cast gives null for other dialog types, and each step below then skips.
        val dialog = di as? BottomSheetDialog
        val bottomSheetDialog: View? =
            dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetDialog?.setBackgroundResource(android.R.color.transparent)
        bottomSheetDialog?.let {
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            behavior.skipCollapsed = true
        }
    }
}

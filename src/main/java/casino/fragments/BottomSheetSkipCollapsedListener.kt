/*
 * On show, finds the design_bottom_sheet container of a BottomSheetDialog, clears its background
 * to transparent and makes a downward drag skip the collapsed state. It does not set the expanded
 * state itself.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetSkipCollapsedListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws if the listener is attached to a dialog of another type.
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View?>(bottomSheet)
            behavior.setSkipCollapsed(true)
        }
    }
}

/*
 * When the dialog is shown, makes the Material bottom sheet container transparent and sets it to
 * skip the collapsed state. The cast assumes a BottomSheetDialog, and if the container is not
 * found, both steps do nothing.
 */
package stories.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class StoryBottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        view?.setBackgroundResource(android.R.color.transparent)

        view?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet)
                .setSkipCollapsed(true)
        }
    }
}

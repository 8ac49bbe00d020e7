/*
 * Sets up the top-wins bottom sheet when its dialog appears. It finds the sheet container, applies
 * a peek height from the fragment's maximum height for the current orientation, turns on
 * skipCollapsed and stores the behavior on the fragment.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.View
import casino.enums.Orientation
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.AppUtils

class TopWinsBottomSheetShowListener(private val topWinsFragment: CasinoTopWinsFragment) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        // If the container is not found, nothing is configured and the fragment's
        // bottomSheetBehavior keeps its previous value.
        val sheetContainer = dialog.findViewById<View>(R.id.design_bottom_sheet)
        sheetContainer?.let {
            val behavior = BottomSheetBehavior.from(it)
            val orientation = if (AppUtils.isPortrait()) Orientation.PORTRAIT else Orientation.LANDSCAPE
            // A null maximum leaves the behavior's existing peek height in place. toInt drops any
            // fraction, so 420.9 becomes 420 pixels.
            topWinsFragment.calculateMaxHeight(orientation)?.let { height ->
                behavior.peekHeight = height.toInt()
            }
            behavior.skipCollapsed = true
            topWinsFragment.bottomSheetBehavior = behavior
        }
    }
}

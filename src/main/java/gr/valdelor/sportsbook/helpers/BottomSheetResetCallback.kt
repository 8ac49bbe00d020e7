/*
 * Bottom sheet callback that never lets the sheet rest collapsed. Half-expanded is treated the
 * same as collapsed, and either one sends the sheet to hidden.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetResetCallback(
    private val sheetBehavior: BottomSheetBehavior<View>,
    private val resetBottomSheetViewCallback: () -> Any?) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val effectiveNewState = if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED)
            BottomSheetBehavior.STATE_COLLAPSED
        else
            newState

        if (effectiveNewState == BottomSheetBehavior.STATE_COLLAPSED)
            // Setting STATE_HIDDEN makes the behavior report STATE_HIDDEN later. That report
            // reaches the branch below, which runs the reset callback once the sheet is gone.
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        else if (effectiveNewState == BottomSheetBehavior.STATE_HIDDEN)
            resetBottomSheetViewCallback.invoke()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

package gr.valdelor.sportsbook.helpers

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The selections sheet is either expanded or hidden: a collapse (or half expansion) hides it.
 */
class BottomSheetStateCallback(private val behavior: BottomSheetBehavior<View>) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

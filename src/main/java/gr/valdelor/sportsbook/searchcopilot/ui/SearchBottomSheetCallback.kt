/*
 * Watches a bottom sheet for a SearchAndCopilotFragment and handles only the hidden state, which
 * it reports to the fragment's navigator.
 */
package gr.valdelor.sportsbook.searchcopilot.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator

class SearchBottomSheetCallback(
	private val fragment: SearchAndCopilotFragment
) : BottomSheetBehavior.BottomSheetCallback() {

	override fun onSlide(bottomSheet: View, slideOffset: Float) {
		// Not used for this implementation.
	}

	override fun onStateChanged(bottomSheet: View, newState: Int) {
		if (newState == BottomSheetBehavior.STATE_HIDDEN) {
			// Does nothing while navigationHost is null. The cast throws ClassCastException if b
			// is not a SportsbookNavigator.
			fragment.navigationHost?.let { (it.b as SportsbookNavigator).onSheetHidden() }
		}
	}

}

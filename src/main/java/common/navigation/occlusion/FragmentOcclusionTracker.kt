/*
 * Records which started fragments and bottom sheets are drawn above the collapsed betslip view,
 * and publishes a CollapsedBetslipOcclusion that is true while any are recorded. The fragment
 * lifecycle callbacks and BottomSheetOcclusionCallback feed one shared set, using the same
 * coverage detector. A new state is published only when the set actually changes, so repeated
 * events do not republish.
 */
package common.navigation.occlusion

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Tracks started fragments and bottom sheets that are drawn above the collapsed betslip
 * and publishes the resulting occlusion to [OcclusionStateHolder].
 * Instances are created through [OcclusionTrackerFactory].
 */
class FragmentOcclusionTracker(
    private val occlusionState: OcclusionStateHolder,
    private val coverageDetector: ViewCoverageDetector
) : FragmentManager.FragmentLifecycleCallbacks() {

    var bottomSheetCallback: BottomSheetOcclusionCallback? = null
    /**
     * Holds both Fragment and sheet View entries, hence Any as the element type.
     */
    private val visibleFragments = mutableSetOf<Any>()

    // Creates a tracker bound to the given coverage detector.
    fun interface OcclusionTrackerFactory {
        fun create(coverageDetector: ViewCoverageDetector): FragmentOcclusionTracker
    }

    private fun notifyOcclusionChanged() {
        // Reports the aggregate: with one fragment and one sheet recorded, removing the fragment
        // still publishes true.
        occlusionState.updateOcclusionState(CollapsedBetslipOcclusion(visibleFragments.isNotEmpty()))
    }

    override fun onFragmentStarted(fragmentManager: FragmentManager, fragment: Fragment) {
        checkFragmentForOcclusion(fragment)
    }

    override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
        // remove returns false for a fragment that was never recorded, so stopping a non-covering
        // fragment publishes nothing.
        if (visibleFragments.remove(fragment)) {
            notifyOcclusionChanged()
        }
    }

    /**
     * After a stop the fragment has usually already been removed, so this call then publishes
     * nothing.
     */
    override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) =
        onFragmentStopped(fragmentManager, fragment)

    private fun checkFragmentForOcclusion(f: Fragment) {
        // A fragment without a view at start is never recorded.
        val view = f.view ?: return
        // Coverage is checked once at start. add returns false for an entry already in the set,
        // which avoids a duplicate publish.
        if (coverageDetector.isViewCovered(view) && visibleFragments.add(f)) {
            notifyOcclusionChanged()
        }
    }

    /**
     * Inner, so it shares the outer tracker's set and coverage detector.
     */
    inner class BottomSheetOcclusionCallback(
        private val sheet: android.view.View,
        val behavior: BottomSheetBehavior<*>
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: android.view.View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    if (visibleFragments.remove(sheet)) {
                        notifyOcclusionChanged()
                    }
                }
                else -> {
                    // Every state other than STATE_HIDDEN re-checks coverage, but an uncovered
                    // sheet is removed only on STATE_HIDDEN.
                    if (coverageDetector.isViewCovered(sheet)) {
                        if (visibleFragments.add(sheet)) {
                            notifyOcclusionChanged()
                        }
                    }
                }
            }
        }

        /**
         * Slide offsets do not affect occlusion; only state changes do.
         */
        override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) = Unit
    }
}

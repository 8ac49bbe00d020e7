package common.navigation.occlusion

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentOcclusionTrackerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    // root -> [below, betslip, above, aboveToo]: the later siblings are drawn over the betslip
    private val root = FrameLayout(context)
    private val below = View(context)
    private val betslip = View(context)
    private val above = View(context)
    private val aboveToo = View(context)

    init {
        listOf(below, betslip, above, aboveToo).forEach(root::addView)
    }

    private val holder = OcclusionStateHolder()
    private val tracker = FragmentOcclusionTracker(holder, ViewCoverageDetector(betslip))
    private val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

    private fun fragmentShowing(view: View?) = object : Fragment() {
        override fun getView() = view
    }

    private val occluded get() = holder.state.value.isOccluded

    @Test
    fun theBetslipStaysOccludedWhileAStartedFragmentDrawnOverItRemains() {
        val first = fragmentShowing(above)
        val second = fragmentShowing(aboveToo)
        val under = fragmentShowing(below)
        val viewless = fragmentShowing(null)
        val seen = mutableListOf<Boolean>()

        tracker.onFragmentStarted(manager, under)
        tracker.onFragmentStarted(manager, viewless)
        seen += occluded
        tracker.onFragmentStarted(manager, first)
        tracker.onFragmentStarted(manager, second)
        seen += occluded
        tracker.onFragmentStopped(manager, first)
        tracker.onFragmentStopped(manager, under)
        seen += occluded
        tracker.onFragmentDestroyed(manager, second)
        seen += occluded

        assertEquals(listOf(false, true, true, false), seen)
    }

    @Test
    fun aSheetDrawnOverTheBetslipCountsInEveryStateUntilHidden() {
        val seen = mutableListOf<Boolean>()
        val sheet = tracker.BottomSheetOcclusionCallback(above, BottomSheetBehavior<View>())
        val sheetBelow = tracker.BottomSheetOcclusionCallback(below, BottomSheetBehavior<View>())

        sheetBelow.onStateChanged(below, BottomSheetBehavior.STATE_EXPANDED)
        seen += occluded
        sheet.onStateChanged(above, BottomSheetBehavior.STATE_COLLAPSED)
        seen += occluded
        sheet.onStateChanged(above, BottomSheetBehavior.STATE_DRAGGING)
        sheetBelow.onStateChanged(below, BottomSheetBehavior.STATE_HIDDEN)
        seen += occluded
        sheet.onStateChanged(above, BottomSheetBehavior.STATE_HIDDEN)
        seen += occluded

        assertEquals(listOf(false, true, true, false), seen)
    }
}

package gr.valdelor.sportsbook.helpers

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomSheetResetCallbackTest {

    private val sheet = View(RuntimeEnvironment.getApplication())
    private val behavior = BottomSheetBehavior<View>().apply {
        isHideable = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
    private var resets = 0
    private val callback = BottomSheetResetCallback(behavior) { resets++ }

    @Test
    fun aCollapsedOrHalfOpenSheetIsHidden() {
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_COLLAPSED)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_HALF_EXPANDED)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)
        assertEquals(0, resets)
    }

    @Test
    fun aHiddenSheetIsResetAndOtherStatesAreLeftAlone() {
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_HIDDEN)
        assertEquals(1, resets)

        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_DRAGGING)
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_EXPANDED)
        assertEquals(1, resets)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
    }
}

package common.views

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HorizontalScrollviewSwipeToRefreshTest {

    private val context = RuntimeEnvironment.getApplication()
    private val slop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    private val layout = HorizontalScrollviewSwipeToRefresh(context).apply { addView(View(context)) }

    private fun intercepts(action: Int, x: Float, y: Float): Boolean {
        val event = MotionEvent.obtain(0L, 0L, action, x, y, 0)
        return layout.onInterceptTouchEvent(event).also { event.recycle() }
    }

    @Test
    fun aSidewaysDragLeavesTheWholeGestureToTheChildAndANewTouchCanPullToRefresh() {
        intercepts(MotionEvent.ACTION_DOWN, 100f, 100f)
        assertFalse(intercepts(MotionEvent.ACTION_MOVE, 100f + 2 * slop, 100f))
        // Back over the start and pulled down: still the child's.
        assertFalse(intercepts(MotionEvent.ACTION_MOVE, 100f, 100f + 3 * slop))

        // A new touch pulled down is taken for the refresh.
        intercepts(MotionEvent.ACTION_DOWN, 100f, 100f)
        assertTrue(intercepts(MotionEvent.ACTION_MOVE, 100f, 100f + 3 * slop))
    }
}

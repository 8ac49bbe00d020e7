package common.listeners

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NullSafeSwipeListenerTest {

    private val swipes = mutableListOf<String>()
    private val listener = NullSafeSwipeListener(object : SwipeGestureListener.SwipeListener {
        override fun onSwipeRight() { swipes += "right" }
        override fun onSwipeLeft() { swipes += "left" }
    })
    private val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0)
    private val up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300f, 100f, 0)

    @Test
    fun aMostlyHorizontalFlingSwipesByItsSignAndIsNeverConsumed() {
        assertFalse(listener.onFling(down, up, -1500f, 400f))
        assertFalse(listener.onFling(down, up, 1500f, -1400f))

        assertEquals(listOf("left", "right"), swipes)
    }

    @Test
    fun slowVerticalTiedAndStartlessFlingsSwipeNothing() {
        listener.onFling(down, up, -999f, 100f)
        listener.onFling(down, up, 800f, 2000f)
        listener.onFling(down, up, -1200f, 1200f)
        listener.onFling(null, up, 3000f, 0f)

        assertEquals(emptyList<String>(), swipes)
    }
}

package common.scroll

import android.view.MotionEvent
import com.selrinix.ui.utils.scroll.UserScrollDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollGestureClassifierTest {

    private val seen = mutableListOf<UserScrollDirection>()
    private val classifier = ScrollGestureClassifier(touchSlop = 10, downThreshold = 30, upThreshold = 20, onDirection = { seen += it })

    private fun send(action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0L, 0L, action, x, y, 0)
        classifier.accept(event)
        event.recycle()
    }

    @Test
    fun aVerticalGestureReportsEachThresholdAndResetsOnReversal() {
        send(MotionEvent.ACTION_DOWN, 100f, 500f)
        send(MotionEvent.ACTION_MOVE, 100f, 480f) // locks vertical, not counted
        send(MotionEvent.ACTION_MOVE, 100f, 460f)
        send(MotionEvent.ACTION_MOVE, 100f, 445f) // 35 px up: DOWN
        send(MotionEvent.ACTION_MOVE, 100f, 440f)
        send(MotionEvent.ACTION_MOVE, 100f, 455f) // reversal drops the 5 px, 15 px down
        send(MotionEvent.ACTION_MOVE, 100f, 460f) // 20 px down: UP
        assertEquals(listOf(UserScrollDirection.DOWN, UserScrollDirection.UP), seen)
    }

    @Test
    fun aHorizontalOrEndedGestureIsIgnoredUntilTheNextDown() {
        send(MotionEvent.ACTION_DOWN, 100f, 500f)
        send(MotionEvent.ACTION_MOVE, 130f, 480f) // wider than tall: abandoned
        send(MotionEvent.ACTION_MOVE, 130f, 300f)
        send(MotionEvent.ACTION_DOWN, 100f, 500f)
        send(MotionEvent.ACTION_MOVE, 100f, 480f)
        send(MotionEvent.ACTION_UP, 100f, 480f)
        send(MotionEvent.ACTION_MOVE, 100f, 300f)
        assertEquals(emptyList<UserScrollDirection>(), seen)
    }
}

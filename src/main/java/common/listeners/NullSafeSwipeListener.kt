/*
 * Extends SwipeGestureListener so that scroll and fling callbacks with a null start event are
 * dropped. Other events pass to the parent, and both callbacks return false either way.
 */
package common.listeners

import android.view.MotionEvent

class NullSafeSwipeListener(
    swipeListener: SwipeGestureListener.SwipeListener
) : SwipeGestureListener(swipeListener) {

    final override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        e1 ?: return false
        super.onScroll(
            e1,
            e2,
            distanceX,
            distanceY
        )
        return false
    }

    final override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        e1 ?: return false
        super.onFling(e1, e2, velocityX, velocityY)
        return false
    }
}

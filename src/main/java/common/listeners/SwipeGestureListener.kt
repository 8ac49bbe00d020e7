/*
 * Turns horizontal flings reported by a GestureDetector into left or right swipe callbacks on a
 * SwipeListener. Every gesture callback returns false, and only onScroll and onFling can be
 * overridden.
 */
package common.listeners

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.absoluteValue
import kotlin.math.sign

open class SwipeGestureListener(
    private val swipeListener: SwipeListener
) : GestureDetector.OnGestureListener {

    final override fun onDown(e: MotionEvent) = false

    final override fun onShowPress(e: MotionEvent) {}

    final override fun onSingleTapUp(e: MotionEvent) = false

    open override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) = false

    final override fun onLongPress(e: MotionEvent) {}

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A fling is ignored when both velocities are below 1000 in magnitude. For example,
        // velocityX -800 with velocityY 500 does nothing.
        if ((velocityX.absoluteValue < FLING_DISTANCE_DEAD_ZONE &&
                    velocityY.absoluteValue < FLING_DISTANCE_DEAD_ZONE)
        ) return false

        // Only flings that are mostly horizontal trigger a swipe; here velocityX is nonzero, and a
        // negative value calls onSwipeLeft while a positive one calls onSwipeRight.
        if (velocityX.absoluteValue > velocityY.absoluteValue) {
            when (velocityX.compareTo(0).sign) {
                -1 -> swipeListener.onSwipeLeft()
                else -> swipeListener.onSwipeRight()
            }
        }
        return false
    }

    interface SwipeListener {
        fun onSwipeRight()
        fun onSwipeLeft()
    }

    private companion object {
        const val FLING_DISTANCE_DEAD_ZONE = 1000
    }
}

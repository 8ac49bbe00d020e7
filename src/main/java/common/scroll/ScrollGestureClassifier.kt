package common.scroll

import android.view.MotionEvent
import com.selrinix.ui.utils.scroll.UserScrollDirection
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Classifies a single touch gesture into vertical scroll deltas and reversals.
 *
 * The logic runs in two phases to avoid treating an ordinary horizontal swipe as a
 * vertical scroll:
 *
 * 1. `UNDECIDED` — waits until the finger moves beyond `touchSlop`, then locks onto
 *    `VERTICAL` if `|deltaY| > |deltaX|`, or `ABANDONED` otherwise.
 * 2. `VERTICAL` — accumulates downward ([downThreshold]) or
 *    upward ([upThreshold]) deltas and resets on direction
 *    reversal. An `ABANDONED` gesture stays abandoned until `ACTION_DOWN` resets it.
 */
internal class ScrollGestureClassifier(
    private val touchSlop: Int,
    private val downThreshold: Int,
    private val upThreshold: Int,
    private val onDirection: (UserScrollDirection) -> Unit
) {
    private var startX = 0f
    private var startY = 0f
    private var lastY = 0f
    private var accumulatedDelta = 0
    /**
     * Starts as ABANDONED so moves arriving before any ACTION_DOWN are ignored.
     */
    private var axis = Axis.ABANDONED

    fun accept(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                lastY = event.y
                accumulatedDelta = 0
                axis = Axis.UNDECIDED
            }

            MotionEvent.ACTION_MOVE -> {
                handleMove(event)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Gesture ended. Next ACTION_DOWN starts fresh.
                axis = Axis.ABANDONED
            }

            else -> Unit
        }
    }

    /** Abandons the gesture in progress until the next ACTION_DOWN. */
    fun cancelGesture() {
        axis = Axis.ABANDONED
    }

    private fun handleMove(event: MotionEvent) {
        val x = event.x
        val y = event.y

        // Multi-touch (e.g. second finger added) — pinch or two-finger gesture.
        // Lock into ABANDONED so we don't mix pinch deltas with the vertical
        // scroll axis. A fresh ACTION_DOWN resets this back to UNDECIDED.
        if (event.pointerCount > 1) {
            axis = Axis.ABANDONED
            return
        }

        when (axis) {
            Axis.ABANDONED -> return // locked out, wait for the next ACTION_DOWN
            Axis.UNDECIDED -> {
                val dx = abs(x - startX)
                val dy = abs(y - startY)
                // The larger of the two offsets must reach touchSlop, so a purely diagonal drift
                // locks the axis only once either side crosses it.
                if (dx.coerceAtLeast(dy) < touchSlop) return // not enough movement yet

                // A tie (dy == dx) counts as horizontal and abandons the gesture.
                axis = if (dy > dx) Axis.VERTICAL else Axis.ABANDONED
                // Skip the very first ACTION_MOVE so we don't accumulate the
                // entire slop window as if it were one big jump.
                lastY = y
                if (axis == Axis.ABANDONED) return
            }

            Axis.VERTICAL -> Unit
        }

        // Vertical phase: accumulate signed delta in viewport coordinates
        // (lastY - y > 0 ⇒ finger moved up ⇒ scroll down).
        val delta = (lastY - y).roundToInt()
        lastY = y
        if (delta == 0) return

        // Reset accumulation on direction reversal so a tiny counter-scroll
        // doesn't inherit a large opposite accumulator.
        val sameDirection = (delta > 0 && accumulatedDelta >= 0) ||
            (delta < 0 && accumulatedDelta <= 0)
        if (!sameDirection) accumulatedDelta = 0

        accumulatedDelta += delta
        // Thresholds are in pixels; e.g. downThreshold 144 fires DOWN after 144 px of upward
        // finger travel, then restarts from 0 so long scrolls report repeatedly.
        if (accumulatedDelta >= downThreshold) {
            accumulatedDelta = 0
            onDirection(UserScrollDirection.DOWN)
        } else if (accumulatedDelta <= -upThreshold) {
            accumulatedDelta = 0
            onDirection(UserScrollDirection.UP)
        }
    }

    private enum class Axis { UNDECIDED, VERTICAL, ABANDONED }
}

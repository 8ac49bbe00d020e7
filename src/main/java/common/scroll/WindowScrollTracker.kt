package common.scroll

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder
import com.selrinix.ui.utils.scroll.UserScrollDirection
import common.activities.BaseCommonActivity
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * Glue between [android.view.Window] touch dispatch and [userScrollState].
 *
 * The tracker is a pure dispatcher:
 *
 * 1. Ignores gestures whose [MotionEvent.ACTION_DOWN] falls inside the tracked view.
 * 2. Forwards the event to [ScrollGestureClassifier] for axis-locked, direction-aware
 *    accumulation. [ScrollGestureClassifier] is rebuilt only when the resource density
 *    changes.
 */
class WindowScrollTracker(
    private val userScrollState: ScrollDirectionHolder
) {
    private var classifier: ScrollGestureClassifier? = null
    private var density: Float = 0f
    var trackedView: WeakReference<View>? = null
    private val visibleRect = Rect()
    private var isTouchInside: Boolean = false

    fun handleTouchEvent(event: MotionEvent, activity: BaseCommonActivity) {
        val density = activity.resources.displayMetrics.density
        // Rebuilt when density changes, because both thresholds are converted from dp with it; at
        // density 3.0 they become 144 and 48 px. The first call always builds, since stored
        // density starts at 0.
        val current = classifier?.takeIf { this.density == density } ?: run {
            ScrollGestureClassifier(
                touchSlop = ViewConfiguration.get(activity).scaledTouchSlop,
                downThreshold = (DOWN_THRESHOLD_DP * density).roundToInt(),
                upThreshold = (UP_THRESHOLD_DP * density).roundToInt(),
                onDirection = userScrollState::update
            ).also {
                classifier = it
                this.density = density
            }
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val view = trackedView?.get()
                // Decided once per gesture at ACTION_DOWN, so a finger that later leaves the
                // tracked view stays ignored until the next down.
                isTouchInside = view != null && view.isShown &&
                    view.getGlobalVisibleRect(visibleRect) &&
                        visibleRect.contains(
                            event.x.roundToInt(),
                            event.y.roundToInt()
                        )
                // A down inside the view is never forwarded, so the classifier keeps ABANDONED
                // from the last gesture and ignores any moves.
                if (!isTouchInside) current.accept(event)
            }

            MotionEvent.ACTION_MOVE -> if (!isTouchInside) current.accept(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // UP and CANCEL are always forwarded and the inside flag cleared, so no gesture
                // can leave the classifier in VERTICAL.
                current.accept(event)
                isTouchInside = false
            }
        }
    }

    /**
     * Marks the tracker as "not actively scrolling": abandons the active gesture
     * and sets the state to IDLE. [trackedView] and [classifier] are kept.
     */
    fun reset() {
        // Does nothing to the classifier if no touch event has created one yet, but the state is
        // still set to IDLE.
        classifier?.cancelGesture()
        userScrollState.update(UserScrollDirection.IDLE)
    }


    companion object {
        /** Upward finger travel in dp that reports [UserScrollDirection.DOWN]. */
        private const val DOWN_THRESHOLD_DP = 48f

        /** Downward finger travel in dp that reports [UserScrollDirection.UP]. */
        private const val UP_THRESHOLD_DP = 16f
    }
}

/*
 * Extends MotionLayout so that, when viewToDetectTouch is set, swipe-driven motion follows only
 * gestures that begin inside that view. A confirmed single tap anywhere the layout receives
 * switches between the start and end states. The hit-test result is held in isTouchWithinView for
 * the rest of a gesture and is cleared on up, on cancel or when a transition completes. Transition
 * callbacks are passed on to every listener given to setTransitionListener. The global layout
 * listener is registered only while the view is attached, and detaching also cancels
 * clearTouchRunnable and clears isTouchPending.
 */
package common.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.AbstractComposeView
import androidx.constraintlayout.motion.widget.MotionLayout

class SingleViewTouchableMotionLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : MotionLayout(context, attributeSet) {
    private val hitRect = Rect()
    private var isTouchWithinView = false
    private val transitionListeners = ArrayList<MotionLayout.TransitionListener?>()
    @JvmField var isTouchPending = false
    var hasLayoutPending = false
    var tappable = true
    var viewToDetectTouch: View? = null
    /**
     * This is checked at the start of each touch event. While it returns true, the event goes
     * neither to the gesture detector nor to MotionLayout.
     */
    var interactionBlocked: () -> Boolean = { false }
    private val globalLayoutListener = LayoutReadyListener(this)
    @JvmField val clearTouchRunnable = StrandedLayoutHealer(this)

    init {
        // The base class holds a single listener, so it forwards every event to all registered ones
        super.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                for (listener in transitionListeners.filterNotNull()) {
                    listener.onTransitionChange(motionLayout, startId, endId, progress)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Clearing the flag makes the next gesture run the hit-test again.
                isTouchWithinView = false
                for (listener in transitionListeners.filterNotNull()) {
                    listener.onTransitionCompleted(motionLayout, currentId)
                }
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                for (listener in transitionListeners.filterNotNull()) {
                    listener.onTransitionStarted(motionLayout, startId, endId)
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                for (listener in transitionListeners.filterNotNull()) {
                    listener.onTransitionTrigger(motionLayout, triggerId, positive, progress)
                }
            }
        })
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (tappable) {
                // A tap during a running transition, when the state is neither start nor end,
                // changes nothing.
                if (currentState == startState) {
                    transitionToEnd()
                } else if (currentState == endState) {
                    transitionToStart()
                }
            }
            return false
        }
    })

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        removeCallbacks(clearTouchRunnable)
        isTouchPending = false
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val viewToDetectTouch: View? = viewToDetectTouch
        if (viewToDetectTouch != null) {
            if (interactionBlocked()) {
                return false
            }
            // The detector sees every event, whether it lands inside the view or not, so a tap
            // anywhere on the layout can switch the state.
            gestureDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    isTouchWithinView = false
                    // Up and cancel always reach MotionLayout, even for gestures that began
                    // outside the view, so it can finish any drag it is tracking.
                    return super.onTouchEvent(event)
                }

                else -> {
                    if (!isTouchWithinView) {
                        // Only the first event of a gesture is hit-tested, which is usually
                        // ACTION_DOWN. getHitRect gives bounds in the parent's coordinates, and
                        // these are compared with event coordinates relative to this layout.
                        viewToDetectTouch.getHitRect(hitRect)
                        isTouchWithinView = hitRect.contains(event.x.toInt(), event.y.toInt())
                    }
                    // A touch that starts outside the view returns false without calling super, so
                    // MotionLayout never sees that drag.
                    return isTouchWithinView && super.onTouchEvent(event)
                }
            }
        } else {
            return super.onTouchEvent(event)
        }
    }

    override fun setTransitionListener(listener: MotionLayout.TransitionListener?) {
        // Adds the listener instead of replacing it. Null entries are kept but skipped, and a
        // listener added twice is called twice.
        transitionListeners.add(listener)
    }

    class StrandedLayoutRequestHealedException(detailMessage: String?) : IllegalStateException(detailMessage)

    companion object {
        // Gathers the visible views that still wait for a layout pass; Compose views are not descended into
        fun collectPendingLayoutViews(view: View, result: MutableList<View>) {
            if (view.visibility == View.GONE) {
                return
            }
            if (view.isLayoutRequested) {
                result.add(view)
                // A view that waits for layout is added without checking its descendants. For
                // example, a FrameLayout that requests layout is reported on its own, without its
                // children.
                return
            }
            val isCompose = view is AbstractComposeView
            if (view is ViewGroup && !isCompose) {
                for (i in 0 until view.childCount) {
                    collectPendingLayoutViews(view.getChildAt(i), result)
                }
            }
        }

        // Whether any visible view in the hierarchy still waits for a layout pass
        @JvmStatic
        fun hasPendingLayout(view: View): Boolean {
            if (view.visibility == View.GONE) {
                return false
            }
            if (view.isLayoutRequested) {
                return true
            }
            val isCompose = view is AbstractComposeView
            if (view !is ViewGroup || isCompose) {
                return false
            }
            for (i in 0 until view.childCount) {
                if (hasPendingLayout(view.getChildAt(i))) {
                    return true
                }
            }
            return false
        }
    }
}

/*
 * Turns touches on story views into story navigation and into pause and resume actions. onTouch
 * records where and when the finger went down. On release it resumes the presenter and fades the
 * title back in, and for a quick tap with little movement it steps forward or back, depending on
 * whether the tapped view is the top or bottom divider. Every event is then passed to a gesture
 * detector, whose listener closes the story on a long enough downward fling and pauses it on a
 * long press.
 */
package stories.utils

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentActivity
import common.helpers.extensions.fadeInWithDuration
import common.helpers.extensions.fadeOut
import kotlin.math.abs
import stories.fragments.StoryFragmentHost

/**
 * Subclasses must extend StoryFragmentHost, because every handler casts this to it to
 * reach the fragment.
 */
open class StoryTouchListener(context: FragmentActivity) : View.OnTouchListener {

    /**
     * Receives every event at the end of onTouch, after the tap handling has run.
     */
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, GestureListener())

    /**
     * Position and time of the last ACTION_DOWN, kept so the matching ACTION_UP can tell a tap
     * from a drag or a hold.
     */
    private var downX = 0F
    private var downY = 0F
    private var downTime = 0L

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true makes the detector report ACTION_DOWN as handled, and onTouch returns
         * that, so the view keeps delivering the rest of the gesture and flings and long presses
         * can be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                if (event1 != null) {
                    val fragment = (this@StoryTouchListener as StoryFragmentHost).fragment
                    // Positive when the finger moved down the screen, since view y grows downward.
                    val swipeVerticalDiff = event2.y - event1.y
                    val velocityVertical = abs(velocityY)
                    // Distance must exceed 250 px and speed 350 px/s; an upward fling that passes
                    // both is consumed without closing anything.
                    if (abs(swipeVerticalDiff) > storySwipeMinDistance && velocityVertical > storySwipeThresholdVelocity) {
                        if (swipeVerticalDiff > 0) {
                            fragment.storyPresenter.onClose()
                        }
                        return true
                    }
                }
            } catch (exception: java.lang.Exception) {
                // Any exception, including a failed cast, is printed and the fling is reported as
                // unhandled.
                exception.printStackTrace()
            }
            return false
        }

        /**
         * Pauses the story and hides the header and title while the finger stays down; onTouch's
         * ACTION_UP branch resumes through postStopActions and fades the title back in.
         */
        override fun onLongPress(e: MotionEvent) {
            val fragment = (this@StoryTouchListener as StoryFragmentHost).fragment
            fragment.storyPresenter.preStopActions()

            fragment.binding?.detailInclude?.storyHeader?.fadeOut()
            fragment.binding?.titleText?.fadeOut()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // This listener is always attached through the story fragment's subclass
        val fragment = (this as StoryFragmentHost).fragment
        // Wall-clock milliseconds, compared against downTime to measure how long the finger was
        // down.
        val timestamp = System.currentTimeMillis()

        // This block runs on every ACTION_UP, whether it was a tap or not, so releasing after a
        // long press also resumes the story.
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                downTime = timestamp
                downX = event.x;
                downY = event.y;
            }

            MotionEvent.ACTION_UP -> {
                fragment.storyPresenter.postStopActions()

                fragment.binding?.titleText?.fadeInWithDuration(100)
            }
        }

        when (event.action) {

            MotionEvent.ACTION_UP -> {
                val upX = event.x;
                val upY = event.y;
                val timeDiff = (timestamp - downTime)
                // A tap lasts under 200 ms and moves under 150 px in summed x and y distance;
                // moving 100 px right and 60 px down totals 160, so it is not a tap.
                val quick = (timeDiff < clickTimeDuration);
                val noMove: Boolean = abs(upX - downX) + abs(upY - downY) < storyTouchSlop

                if (quick && noMove) {

                    val presenter = fragment.storyPresenter
                    val index = presenter.currentIndex;
                    val isTablet = fragment.isTabletLayout()

                    // v is compared with each divider view by equality, so taps on other views
                    // using this listener cause no navigation.
                    when (v) {
                        fragment.binding?.dividerTop -> {
                            // If getStoryCount returns null, the tap is ignored.
                            presenter.getStoryCount()?.let { count ->
                                if (index == count - 1) {
                                    fragment.stopAllProgress();
                                    fragment.showNextStoryPage();
                                } else {
                                    // On tablets the current progress bar is fast-forwarded
                                    // instead of calling goNext, with a guard for a current index
                                    // outside the bar list.
                                    if (isTablet) {
                                        val pb = fragment.binding?.detailInclude?.storiesProgress?.let { cp ->
                                            val c = cp.current;
                                            val progressbars = cp.progressBars;
                                            if (c >= 0 && c <= progressbars.size - 1) {
                                                progressbars[c]
                                            } else {
                                                null
                                            }
                                        }
                                        pb?.fastForward();
                                    } else {
                                        presenter.goNext();
                                    }

                                }
                            }
                        }

                        fragment.binding?.dividerBottom -> {
                            presenter.getStoryCount()?.let { count ->
                                if (index == 0) {
                                    fragment.storyActivityRef?.get()?.let { activity ->
                                        var pager = activity.binding?.pager
                                        try {
                                            if (pager != null && pager.currentItem > 0) {
                                                activity.animatePagerScroll(pager, false);

                                            }
                                        } catch (e: Exception) {
                                        }
                                    }

                                    // Progress is stopped only when the presenter reports a
                                    // nonzero page count.
                                    if (presenter.pageCount != 0) {
                                        fragment.stopAllProgress();
                                    }
                                } else {
                                    // On tablets the current bar is rewound instead of calling
                                    // goPrevious, using the same index guard as the forward case.
                                    if (isTablet) {
                                        fragment.binding?.detailInclude?.storiesProgress?.let { cp ->
                                            val c = cp.current;
                                            val progressbars = cp.progressBars;
                                            if (c >= 0 && c <= progressbars.size - 1) {
                                                val pb = progressbars[c]
                                                pb.rewind()
                                            }
                                        }
                                    }
                                    else {
                                        presenter.goPrevious();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every event, including ones already handled above, goes to the detector, and its result
        // becomes this listener's return value.
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Thresholds for tap duration in ms, tap movement slop in px, minimum fling distance in px and
     * minimum fling velocity in px per second.
     */
    private companion object {
        const val clickTimeDuration = 200L
        const val storyTouchSlop = 150F
        const val storySwipeMinDistance = 250F
        const val storySwipeThresholdVelocity = 350F
    }
}

/*
 * A BottomSheetBehavior that decides, event by event, whether the sheet or its children get a
 * touch, based on the linked entry-point sheet's state. Both touch callbacks fall back to default
 * handling when touchEnabled is false or the touch is outside the sheet. Otherwise they combine
 * the vertical drag direction kept by updateDirection, the linked sheet's expanded state,
 * isDismissed flag and offset, and whether the touch hits the header view. Companion helpers
 * search the view tree for the header and its first image and hit-test screen coordinates.
 */
package casino.widgets.game_offers_entry_point

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

internal class InGameWidgetBottomSheetCustomBehavior<V : View> : BottomSheetBehavior<V>() {

    /**
     * Derived from consecutive Y values in updateDirection; it is UNDEFINED after a down, up or
     * cancel.
     */
    enum class Direction {
        UNDEFINED,
        MOVING_UPWARDS,
        MOVING_DOWNWARDS
    }

    /**
     * Reference to the bottom sheet containing this behavior
     */
    var entryPointSheet: GameOffersEntryPointBottomSheet? = null

    /**
     * Y of the last processed touch
     * 0 = means we start processing touch
     */
    private var lastTouchY = 0f
    /**
     * Shared by both touch callbacks; only updateDirection writes it, and the interception checks
     * read whatever value it stored last.
     */
    private var direction: Direction = Direction.UNDEFINED

    /**
     * flag that determines whether or not the behavior should intercept touch events
     */
    var touchEnabled = true

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        sheet: V,
        event: MotionEvent,
    ): Boolean {
        // With touch disabled, the sheet behaves like a plain BottomSheetBehavior for every event.
        if (!touchEnabled)
            return super.onInterceptTouchEvent(parent, sheet, event)

        entryPointSheet?.let {
            // Custom interception applies only while the linked sheet's isDismissed flag is true;
            // otherwise default handling is used.
            if (!it.isDismissed)
                return super.onInterceptTouchEvent(parent, sheet, event)

            // event.x and event.y are in the CoordinatorLayout's coordinates, matching
            // isPointInChildBounds; the header checks below use rawX and rawY because
            // isPointInsideView compares screen positions.
            if (!parent.isPointInChildBounds(sheet, event.x.toInt(), event.y.toInt()))
                // touch did not happen within the sheet's bounds so super handling
                return super.onInterceptTouchEvent(parent, sheet, event)
            //else: player made a touch within the sheet's bounds

            // either open or closed
            val alwaysDragableAppBarHostIsExpanded = (entryPointSheet?.behavior?.state ?: -1) == STATE_EXPANDED
            when {
                // sheet is expanded: track the drag direction
                alwaysDragableAppBarHostIsExpanded -> updateDirection(event)
                else -> {
                    when (event.actionMasked) {
                        // Down and up still reach super so it can start and end its drag tracking,
                        // but they are not intercepted, so children still receive taps. Every
                        // other action, such as a move, is intercepted while not expanded.
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_UP,
                        -> {
                            // let the super class handle down/up events
                            super.onInterceptTouchEvent(parent, sheet, event)
                            return false
                        }
                        else -> {
                            // swallow the rest of the
                            // event sequence
                            return true
                        }
                    }
                }
            }

            // Only reached when expanded. At offset 0 a down is not intercepted, and later events
            // are intercepted only while the drag heads downwards, so a downward pull moves the
            // sheet while upward moves go to the content.
            if (it.isDismissed && it.currentOffset == 0) {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    super.onInterceptTouchEvent(parent, sheet, event)
                    return false
                }

                return direction == Direction.MOVING_DOWNWARDS
            }


            // Searches the whole parent tree for the view with id header, and keeps it only if the
            // raw touch point falls inside it.
            val bottomSheetHeaderView = parent.findHeaderView()
                ?.let { handle ->
                    if (isPointInsideView(handle, event.rawX.roundToInt(), event.rawY.roundToInt()))
                        handle
                    else null
                }

            // touch happened inside the header: intercept it
            // unless it hit the header's image
            if (bottomSheetHeaderView != null) {
                // A touch on the header's first image view, found depth-first, is left to the
                // children; any other touch on the header is intercepted. A header that is not a
                // ViewGroup has no image to exclude.
                val xClicked = if (bottomSheetHeaderView is ViewGroup) {
                    bottomSheetHeaderView.findFirstImageView()?.let {
                        isPointInsideView(it, event.rawX.roundToInt(), event.rawY.roundToInt())
                    } ?: false
                } else false

                if (!xClicked)
                    return true
            }
            return false
        }
        // entryPointSheet == null
        // we have no reference to the bottom sheet
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            super.onInterceptTouchEvent(parent, sheet, event)
            return false
        }

        return direction == Direction.MOVING_DOWNWARDS
    }

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        sheet: V,
        event: MotionEvent,
    ): Boolean {
        // The sense is opposite to interception: touch disabled, a dismissed sheet or a touch
        // outside the bounds all get default handling here.
        if (!touchEnabled)
            return super.onTouchEvent(parent, sheet, event)

        entryPointSheet?.let {
            if (it.isDismissed)
                return super.onTouchEvent(parent, sheet, event)
            //else: not dismissed bottom sheet

            if (!parent.isPointInChildBounds(sheet, event.x.toInt(), event.y.toInt()))
                return super.onTouchEvent(parent, sheet, event)
            //else: player made a touch within the sheet's bounds

            // either open or closed
            updateDirection(event)

            val alwaysDragableHostIsExpanded = (entryPointSheet?.behavior?.state ?: -1) == STATE_EXPANDED

            if (alwaysDragableHostIsExpanded) {
                if (it.isDismissed && it.currentOffset == 0) {
                    if (direction == Direction.MOVING_DOWNWARDS)
                            // default bottom sheet handling
                        return super.onTouchEvent(parent, sheet, event)

                    return false
                }
            }
        }
        //else: we have no reference to the bottom sheet

        // default bottom sheet handling
        return super.onTouchEvent(parent, sheet, event)
    }

    /**
     * The first event after a reset (lastTouchY is 0) only records its Y as a baseline and leaves
     * direction UNDEFINED. Later moves compare with the previous Y, and screen Y grows downward:
     * 100 then 130 gives MOVING_DOWNWARDS, 130 then 120 gives MOVING_UPWARDS, and an equal Y also
     * counts as upwards. Up or cancel resets to 0, so the next gesture starts fresh.
     */
    private fun updateDirection(event: MotionEvent) {
        if (lastTouchY == 0f) {
            lastTouchY = event.y
            direction = Direction.UNDEFINED
            return
        }
        val currentTouchY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                direction = Direction.UNDEFINED
                lastTouchY = currentTouchY
            }
            MotionEvent.ACTION_MOVE -> {
                direction =
                    if (currentTouchY > lastTouchY) Direction.MOVING_DOWNWARDS else Direction.MOVING_UPWARDS
                lastTouchY = currentTouchY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                direction = Direction.UNDEFINED
                lastTouchY = 0f
            }
        }
    }

    companion object {
        /**
         * Depth-first and pre-order: it checks each child before that child's descendants and
         * returns the first AppCompatImageView in child order, or null if there is none.
         */
        private fun ViewGroup.findFirstImageView(): AppCompatImageView? {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is AppCompatImageView)
                    return child

                if (child !is ViewGroup)
                    continue

                val nestedImageview = child.findFirstImageView()
                    ?: continue

                return nestedImageview
            }

            return null
        }

        /**
         * Depth-first search for the first view whose id is R.id.header, descending into nested
         * ViewGroups; returns null if there is none.
         */
        private fun ViewGroup.findHeaderView(): View? {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.id == R.id.header)
                    return child
                else if (child is ViewGroup) {
                    val nestedHeader = child.findHeaderView()
                    if (nestedHeader != null)
                        return nestedHeader
                }
            }

            return null
        }

        /**
         * Bounds are inclusive on every edge. A view placed on screen at (10, 200) and sized 50 by
         * 40 covers x 10..60 and y 200..240, so the point (60, 240) counts as inside.
         */
        private fun isPointInsideView(view: View, x: Int, y: Int): Boolean {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val viewX = location[0]
            val viewY = location[1]

            // point is inside view bounds
            return x >= viewX && x <= viewX + view.width &&
                    y >= viewY && y <= viewY + view.height
        }
    }

}

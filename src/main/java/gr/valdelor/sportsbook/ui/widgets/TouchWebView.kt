/*
 * A web view that, while innerScrollState is set, asks its ancestors at each ACTION_DOWN not to
 * intercept the gesture, so the page keeps the touch stream for its own scrolling; other actions
 * pass false.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import common.widgets.RaltefenWebView

@Suppress("ViewConstructor")
class TouchWebView : RaltefenWebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Off by default, unlike in TouchFrameLayout, so ancestors may intercept until it is set.
     */
    var innerScrollState = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(innerScrollState && event.action == MotionEvent.ACTION_DOWN)
        return super.onInterceptTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

}

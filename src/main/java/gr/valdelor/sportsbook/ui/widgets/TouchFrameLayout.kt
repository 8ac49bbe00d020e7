/*
 * On each ACTION_DOWN interception check, asks ancestors not to intercept the gesture while
 * innerScrollState is true, so inner scrolling views keep the touch; other actions pass false.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var innerScrollState = true


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(innerScrollState && event.action == MotionEvent.ACTION_DOWN)
        return super.onInterceptTouchEvent(event)
    }

}

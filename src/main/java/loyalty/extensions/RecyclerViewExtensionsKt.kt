package loyalty.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * True when the view's top, in screen coordinates, lies between 0 and this list's drawing rect
 * bottom. Other edges are ignored.
 */
internal fun RecyclerView.isViewVisibleIn(view: View): Boolean {
    val rect = Rect()
    getDrawingRect(rect)

    val viewLocation = intArrayOf(0, 0)
    view.getLocationOnScreen(viewLocation)

    // Check if view's top is within the RecyclerView's visible drawing area.
    return viewLocation[1] in 0..rect.bottom
}

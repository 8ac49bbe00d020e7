/*
 * Attached to the V2 results list, it hides the keyboard through each screen listener on touch and
 * returns false so the list keeps the touch.
 */
package common.views.search

import android.view.MotionEvent
import android.view.View

class TopEventsTouchListener(
    val searchScreen: SearchScreenViewHolder
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        searchScreen.listeners.forEach { listener ->
            listener.hideKeyboard()
        }
        return false
    }
}

/*
 * On any touch of the search content, asks each screen listener to hide the keyboard and consumes
 * the event.
 */
package common.views.search

import android.view.MotionEvent
import android.view.View

class SearchConsumingTouchListener(
    val searchScreen: SearchScreenViewHolder
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        searchScreen.listeners.forEach { listener ->
            listener.hideKeyboard()
        }
        return true
    }
}

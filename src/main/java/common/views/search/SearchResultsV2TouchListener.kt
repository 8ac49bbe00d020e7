/*
 * Attached to the top-events list, it hides the keyboard through each screen listener on touch but
 * returns false so the list still handles the touch.
 */
package common.views.search

import android.view.MotionEvent
import android.view.View

class SearchResultsV2TouchListener(
    val searchScreen: SearchScreenViewHolder
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        searchScreen.listeners.forEach { listener ->
            listener.hideKeyboard()
        }
        return false
    }
}

/*
 * Turns the keyboard's search action into a submission: it clears focus, then passes the field's
 * text, or an empty string if that is null, to each screen listener's onSuggestionClicked.
 */
package common.views.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class SearchEditorActionListener(
    val editText: EditText,
    val searchScreen: SearchScreenViewHolder
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Perform search action when keyboard search button is clicked
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            editText.clearFocus()
            searchScreen.listeners.forEach { listener ->
                listener.onSuggestionClicked(editText.text?.toString() ?: "")
            }
            return true
        }
        // Other actions return false so the default IME handling still runs.
        return false
    }
}

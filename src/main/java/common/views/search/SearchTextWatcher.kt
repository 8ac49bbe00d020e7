/*
 * Debounces search input: trimmed text counts as a query only when it is longer than one
 * character, and each change of query restarts a 200 ms delay before the screen's debounceRunnable
 * (resetSearch) runs.
 */
package common.views.search

import android.text.Editable
import android.text.TextWatcher

import common.helpers.extensions.makeGone

class SearchTextWatcher(
    val searchScreen: SearchScreenViewHolder
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val input = text?.trim()?.toString().orEmpty()
        val debounceRunnable = searchScreen.debounceRunnable
        val binding = searchScreen.binding

        if (input.isEmpty()) {
            binding.emptyState.clearButton.makeGone()
        }

        val shouldSearch   = input.length > 1
        val shouldNotifyUi = input.isNotEmpty()

        // Example: "a" gives "", the same as empty input, so typing from "" to "a" posts nothing.
        val query = if (shouldSearch) input else ""
        // 1) Debounce only when query actually changes
        if (query != searchScreen.lastQuery) {
            searchScreen.lastQuery = query
            binding.emptyState.tvSearchHint.apply {
                // Cancelling the pending run first leaves at most one run queued per burst of
                // changes.
                removeCallbacks(debounceRunnable)
                postDelayed(debounceRunnable, 200)
            }
        }

        // 2) Notify UI listeners when the input has been cleared
        if (!shouldNotifyUi) {
            searchScreen.listeners.forEach { listener ->
                listener.onSearchOpened()
            }
        }
    }
}

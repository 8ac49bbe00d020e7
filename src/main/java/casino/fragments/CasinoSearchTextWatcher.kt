/*
 * Shows or hides search-bar controls as the search text changes, and only onTextChanged does any
 * work. Null or empty text hides both the delete button and the filters container. Non-empty text
 * shows the delete button when the edit starts at index 0 or when the button is not yet visible.
 */
package casino.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

class CasinoSearchTextWatcher(
    private val searchFragment: CasinoSearchFragment
) : TextWatcher {
    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        searchFragment.run {
            if (input.isNullOrEmpty()) {
                // A zero-duration AutoTransition on the bar's root makes the visibility changes
                // take effect with no visible animation.
                TransitionManager.beginDelayedTransition(
                    binding.cvSearchBar.root,
                    AutoTransition().apply { duration = 0 },
                )
                searchBarBinding.ivDeleteText.makeGone()
                binding.cvSearchBar.llFiltersContainer.makeGone()
            } else {
                // Since && binds tighter than ||, this reads as start == 0 or (button not visible
                // and text non-empty). For example, typing the first character gives start 0 and
                // shows the button, while adding characters to text that already shows it starts
                // no new transition.
                if (start == 0 || searchBarBinding.ivDeleteText.visibility != View.VISIBLE && input.isNotEmpty()) {
                    TransitionManager.beginDelayedTransition(
                        binding.cvSearchBar.root,
                        AutoTransition().apply { duration = 0 },
                    )
                    searchBarBinding.ivDeleteText.makeVisible()
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}

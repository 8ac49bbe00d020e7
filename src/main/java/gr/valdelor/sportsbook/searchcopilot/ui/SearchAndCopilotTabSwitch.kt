/*
 * Makes the visible child of SearchAndCopilotFragment match the selected tab, and it is called
 * from the toggle's LaunchedEffect. It finds both children by the tags they were added under in
 * onCreate and returns without change if no tab is selected or either child is missing. Each
 * direction uses its own slide animations, and after the transaction commits it closes any
 * keyboard left open by the child just hidden.
 */
package gr.valdelor.sportsbook.searchcopilot.ui

import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotFragment
import gr.valdelor.sportsbook.fragments.SearchFragment
import gr.valdelor.sportsbook.searchcopilot.domain.model.SearchAndCopilotTab
import gr.valdelor.sportsbook.searchcopilot.ui.model.State as SearchState

/** Shows the fragment of the selected tab and hides the other one. */
internal suspend fun switchTab(
    uiState: State<SearchState>,
    fragment: SearchAndCopilotFragment
) {
    // No selected tab means nothing to switch.
    val tab = uiState.value.tabs.selectedItem?.tab ?: return
    // The tags must match those used in onCreate, and a missing or differently typed child ends
    // the call with no transaction.
    val searchTag = fragment.childFragmentManager.findFragmentByTag("Search") as? SearchFragment
        ?: return
    val copilotTag = fragment.childFragmentManager.findFragmentByTag("BetCopilot") as? BetCopilotFragment
        ?: return
    when (tab) {
        SearchAndCopilotTab.Search -> {
            fragment.childFragmentManager.beginTransaction().apply {
                // The same animations serve the enter, exit and pop cases, sliding left toward
                // Search and right toward Copilot.
                setCustomAnimations(
                    R.anim.slide_left_in,
                    R.anim.slide_left_out,
                    R.anim.slide_left_in,
                    R.anim.slide_left_out,
                )
                hide(copilotTag)
                show(searchTag)
                // Runs only after the transaction has been applied, once the copilot child is
                // hidden.
                runOnCommit {
                    hideKeyboard(fragment, copilotTag)
                }
                // commit is asynchronous, so the fragments swap on a later pass of the main
                // thread.
                commit()
            }
        }

        SearchAndCopilotTab.Copilot -> {
            fragment.childFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_right_in,
                    R.anim.slide_right_out,
                    R.anim.slide_right_in,
                    R.anim.slide_right_out,
                )
                hide(searchTag)
                show(copilotTag)
                runOnCommit {
                    hideKeyboard(fragment, searchTag)
                }
                commit()
            }
        }
    }
}

/** Hides the soft keyboard that the now hidden tab may have left open. */
private fun hideKeyboard(fragment: SearchAndCopilotFragment, hiddenFragment: Fragment) {
    // A hidden child without a view has no window token, so there is nothing to close.
    val view = hiddenFragment.view ?: return
    val inputMethodManager = fragment.context?.getSystemService(InputMethodManager::class.java)
    // Uses the hidden child's window token, so only input belonging to that window is dismissed.
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/*
 * Runs in the view model's scope, optionally waits 1600 ms, then passes the index to
 * autoScrollToNextItem.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun MasterDetailsViewModel.addDelayToAutoScroll(needsDelay: Boolean, index: Int) {
    viewModelScope.launch {
        if (needsDelay) {
            // The wait suspends only this coroutine, so the caller returns at once. Clearing the
            // view model first cancels it before the scroll.
            delay(1600)
        }
        autoScrollToNextItem(index)
    }
}

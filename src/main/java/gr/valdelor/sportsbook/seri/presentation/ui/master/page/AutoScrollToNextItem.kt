/*
 * Stores the given list index in countDownSeconds inside a coroutine launched in the view model's
 * scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MasterDetailsViewModel.autoScrollToNextItem(listIndex: Int) {
    viewModelScope.launch {
        countDownSeconds.value = listIndex
    }
}

/*
 * Replaces screenListState with the given list inside a coroutine in the view model's scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MasterDetailsViewModel.displayList(list: List<Any>) {
    viewModelScope.launch {
        screenListState.value = list
    }
}

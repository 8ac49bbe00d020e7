/*
 * After a 1300 ms delay in the view model's scope, sets isSubmitting to true.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun MasterDetailsViewModel.displayGuestViewModal() {
    viewModelScope.launch {
        // If the view model is cleared during this wait, the coroutine is cancelled and the flag
        // is not set.
        delay(1300L)
        isSubmitting.value = true
    }
}
